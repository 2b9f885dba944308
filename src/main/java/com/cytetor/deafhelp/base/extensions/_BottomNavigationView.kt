/*
 * Adds one NavHostFragment per graph to one container, tagged by index, and keeps only the
 * selected one attached. The graph-id-to-tag map, the first tag and the current tag are shared by
 * the listeners set up below. Switching away from the first tab pushes one back stack entry named
 * after it, and the returned LiveData follows each change of tab.
 */
package com.cytetor.deafhelp.base.extensions

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives every tab its own NavHostFragment and back stack; the graph id of each graph is the id of
 * its menu item. Back from another tab returns to the first one. Returns the controller of the
 * selected tab.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val graphIdToTag = mutableMapOf<Int, String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        // The key is the id the inflated graph declares, not navGraphId, because menu item ids are
        // compared against it.
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) firstGraphId = graphId
        graphIdToTag[graphId] = tag
        val transaction = fragmentManager.beginTransaction()
        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            transaction.attach(navHostFragment).setPrimaryNavigationFragment(navHostFragment)
        } else {
            transaction.detach(navHostFragment)
        }
        // commitNow settles each tab before the lookups below read the fragment manager.
        transaction.commitNow()
    }

    // With an empty navGraphIds list this throws, as firstGraphId stays 0 and no entry exists for
    // it.
    val firstTag = graphIdToTag.getValue(firstGraphId)
    var selectedTag = graphIdToTag[selectedItemId]
    var isOnFirstTab = selectedTag == firstTag

    setOnNavigationItemSelectedListener { item ->
        val newTag = graphIdToTag[item.itemId]
        // Returning false keeps the bar unchanged: a commit after state is saved throws, an
        // unknown item has no fragment, and the current tab needs no work.
        if (fragmentManager.isStateSaved || newTag == null || newTag == selectedTag) {
            false
        } else {
            // Undoes any earlier switch first, so the first tab is attached again and at most one
            // entry named firstTag is ever on the stack.
            fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            if (newTag != firstTag) {
                fragmentManager.beginTransaction()
                    .attach(selected)
                    .setPrimaryNavigationFragment(selected)
                    .detach(fragmentManager.findFragmentByTag(firstTag)!!)
                    .addToBackStack(firstTag)
                    .setReorderingAllowed(true)
                    .commit()
            }
            selectedTag = newTag
            isOnFirstTab = newTag == firstTag
            selectedNavController.value = selected.navController
            true
        }
    }

    // A second tap on the selected tab goes back to the start of its graph
    setOnNavigationItemReselectedListener { item ->
        val navController = (fragmentManager.findFragmentByTag(graphIdToTag.getValue(item.itemId)) as NavHostFragment).navController
        navController.popBackStack(navController.graph.startDestination, false)
    }

    // A deep link in the starting intent opens its tab
    graphIdToTag.forEach { (graphId, tag) ->
        val navHostFragment = fragmentManager.findFragmentByTag(tag) as NavHostFragment
        // Setting the selection runs the item selected listener above, which switches to the
        // linked tab.
        if (navHostFragment.navController.handleDeepLink(intent) && selectedItemId != graphId) {
            selectedItemId = graphId
        }
    }

    // When back has popped the firstTag entry, the bar is moved to the first item so it matches
    // the attached fragment; the listener then finds nothing to pop.
    fragmentManager.addOnBackStackChangedListener {
        if (!isOnFirstTab && (0 until fragmentManager.backStackEntryCount)
                .none { fragmentManager.getBackStackEntryAt(it).name == firstTag }
        ) {
            selectedItemId = firstGraphId
        }
    }
    return selectedNavController
}

/**
 * A fragment the manager already holds under the tag, such as one restored after recreation, is
 * reused instead of created again.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment =
    fragmentManager.findFragmentByTag(tag) as NavHostFragment?
        ?: NavHostFragment.create(navGraphId).also {
            // Added detached, so only the selected tab's screen is ever created and shown
            fragmentManager.beginTransaction().add(containerId, it, tag).detach(it).commitNow()
        }
