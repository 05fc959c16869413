package com.albevex.miao.homepage.bean

/**
 * A series as the lists show it: filled from the server's series list, then from its detail.
 */
data class BookItemBean(
    val id: String,
    var name: String = "",
    var title: String = "",
    var coverUrl: String = "",
    var description: String = "",
    var detailContent: String = "",
    var favCount: String = "",
    var viewCount: String = "",
    var status: String = ""
)
