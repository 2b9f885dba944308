package com.cytetor.deafhelp.base.navigation

/**
 * Back presses are offered to the fragment before default handling runs.
 */
interface OnFragmentInteractionListener {
    /**
     * If fragment has something to handle back press - does it and return `true`, otherwise return `false`.
     */
    fun onBackPressIntercepted(): Boolean
}
