// Stand-in for the PatternLockView library (not served by any registry here): the callbacks a
// PatternLockView reports a drawn pattern through.
package com.andrognito.patternlockview.listener

import com.andrognito.patternlockview.PatternLockView

interface PatternLockViewListener {
    fun onStarted()

    fun onProgress(progressPattern: List<PatternLockView.Dot>)

    fun onComplete(pattern: List<PatternLockView.Dot>)

    fun onCleared()
}
