package filter

/** Which idioms the list shows. */
enum class CategoryFilter {
    ALL,
    FAVORITES
}
