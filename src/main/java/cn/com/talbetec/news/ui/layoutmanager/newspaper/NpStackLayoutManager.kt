package cn.com.talbetec.news.ui.layoutmanager.newspaper

import cn.com.talbetec.news.ui.layoutmanager.slide.ScrollStackLayoutManager

/**
 * The newspaper's pages as a stack of cards: the page on screen on top with the next two peeking
 * out below it (see [ScrollStackLayoutManager]); firstVisibleItemPosition is the page on screen.
 */
class NpStackLayoutManager : ScrollStackLayoutManager(3, 6)
