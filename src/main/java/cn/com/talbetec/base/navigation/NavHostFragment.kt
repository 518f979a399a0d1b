package cn.com.talbetec.base.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The nav host the layouts name; pages look for it among the activity's fragments. Going on to a
 * page hides the page left instead of replacing it, so that page keeps its view (and the child
 * fragments its initView adds once) and shows again as it was when the next page is popped.
 */
open class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {
    @Deprecated("the navigator of this host")
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> =
        HideShowNavigator(requireContext(), childFragmentManager, id)
}

@Navigator.Name("fragment")
class HideShowNavigator(private val context: Context, private val manager: FragmentManager, private val containerId: Int) :
    FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        if (manager.isStateSaved) return
        for (entry in entries) {
            val page = manager.fragmentFactory.instantiate(context.classLoader, (entry.destination as Destination).className)
            page.arguments = entry.arguments
            val ft = manager.beginTransaction().setReorderingAllowed(true)
            // the page the back stack ends with: a page popped just before (the slide check) is
            // still the primary one until its pop runs, and the page under it shows again then
            state.backStack.value.lastOrNull()?.let { manager.findFragmentByTag(it.id) }?.let { ft.hide(it) }
            ft.add(containerId, page, entry.id).setPrimaryNavigationFragment(page)
            if (state.backStack.value.isNotEmpty()) ft.addToBackStack(entry.id)
            ft.commit()
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        val shown = state.backStack.value.let { it.getOrNull(it.indexOf(popUpTo) - 1) }
        // a graph's first page was added with no back-stack entry to pop: it leaves the container itself
        if (shown == null) manager.findFragmentByTag(popUpTo.id)?.let { manager.beginTransaction().remove(it).commit() }
        super.popBackStack(popUpTo, savedState)
        // the page shown again kept its view: no new view of it ends its transition
        shown?.let { state.markTransitionComplete(it) }
    }
}
