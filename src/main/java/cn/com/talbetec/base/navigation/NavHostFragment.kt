package cn.com.talbetec.base.navigation

/**
 * The nav host the layouts name; pages look for it among the activity's fragments.
 */
open class NavHostFragment : androidx.navigation.fragment.NavHostFragment()
