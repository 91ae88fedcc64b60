package data

/** An entry of a generic item list (AbstractItemBinding's item, ItemList's elements). */
interface ListItem
