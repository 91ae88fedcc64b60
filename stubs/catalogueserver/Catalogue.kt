// Data of the catalogue server stand-in: the books it lists, and the text it builds their chapters from.
package catalogueserver

object Catalogue {
    private val entries = listOf(
        "Pride and Prejudice" to "Jane Austen", "Moby Dick" to "Herman Melville",
        "Great Expectations" to "Charles Dickens", "Emma" to "Jane Austen",
        "The Time Machine" to "Herbert George Wells", "Treasure Island" to "Robert Louis Stevenson",
        "Dracula" to "Bram Stoker", "Frankenstein" to "Mary Shelley",
        "Little Women" to "Louisa May Alcott", "The Jungle Book" to "Rudyard Kipling",
        "Heidi" to "Johanna Spyri", "Persuasion" to "Jane Austen",
        "Oliver Twist" to "Charles Dickens", "Kidnapped" to "Robert Louis Stevenson",
        "The War of the Worlds" to "Herbert George Wells", "Black Beauty" to "Anna Sewell",
        "Peter Pan" to "James Matthew Barrie", "The Secret Garden" to "Frances Hodgson Burnett",
        "A Little Princess" to "Frances Hodgson Burnett", "White Fang" to "Jack London",
        "The Call of the Wild" to "Jack London", "Ivanhoe" to "Walter Scott",
        "Middlemarch" to "George Eliot", "Silas Marner" to "George Eliot",
    )

    private val subjects = listOf("Fiction", "Adventure", "Classics", "Children")

    private val paragraphs = listOf(
        "The morning was cold and bright, and the road ran down from the hill to the river. A cart passed slowly, and the driver raised his hat to everyone he met, as if the whole valley were one family.",
        "She opened the letter at the window, read it twice, and then folded it very small. Nobody in the house asked what it said, but everybody noticed that she sang while she set the table for supper.",
        "The ship left the harbour at noon. For three days the sea was calm, and the sailors talked of home; on the fourth day the wind turned, the sky grew dark, and nobody talked at all.",
        "He had always believed that a man should keep his promises, even the foolish ones. So when the old woman reminded him of his word, he took his coat from the hook and walked out into the rain.",
        "The library was the quietest room in the town. Children came after school to read about far countries, and the old librarian watched them over her glasses and smiled when they laughed.",
        "At the edge of the forest there was a small house with a green door. In summer the garden was full of bees, and in winter the smoke from the chimney rose straight into the still white air.",
        "They walked together as far as the bridge, and there they stopped. Below them the water was fast and brown; above them the first stars were coming out, one by one, over the dark fields.",
        "Every evening the family gathered by the fire to hear a story. Some nights it was a tale of pirates, some nights a tale of kings, and some nights only the story of the day that had just ended.",
    )

    /** Twenty-four books of three chapters each; every chapter names its book and has four paragraphs. */
    val books: List<CatalogueBook> = entries.mapIndexed { i, (title, author) ->
        CatalogueBook(title, author, subjects[i % subjects.size], List(3) { c ->
            (listOf("This is chapter ${c + 1} of $title, by $author.") +
                List(4) { p -> paragraphs[(i + c * 3 + p) % paragraphs.size] }).joinToString("\n")
        })
    }
}
