/*
 * Integer codes that select between two chart line styles, named curve line and broken line.
 */
package cn.com.talbetec.common.ui

const val CURVELINE = 1
const val BROKENLINE = 2
