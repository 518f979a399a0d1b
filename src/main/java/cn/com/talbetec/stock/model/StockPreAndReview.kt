/*
 * Pairs a pre-market and an after-market item, and either one may be null.
 */
package cn.com.talbetec.stock.model

data class StockPreAndReview (val preMarket: StockPreviewAndReviewItem?, val afterMarket: StockPreviewAndReviewItem?)
