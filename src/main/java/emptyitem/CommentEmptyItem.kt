package emptyitem

/**
 * The list item that stands for "no replies yet" in a comment's detail; the description is the
 * text shown.
 */
class CommentEmptyItem(val description: String?)
