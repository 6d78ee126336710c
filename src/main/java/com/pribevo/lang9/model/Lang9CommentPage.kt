package com.pribevo.lang9.model

/** One page of the lang9 teacher comments and whether another page follows. */
class Lang9CommentPage(
    val hasNextPage: Boolean,
    val list: List<Lang9Comment>?
)
