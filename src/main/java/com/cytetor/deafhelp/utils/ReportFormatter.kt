package com.cytetor.deafhelp.utils

class ReportFormatter {

    fun formatReportPath(reportPath: List<String>, vararg more: String): String =
        StringBuilder().apply {
            // The first element is always skipped, so an empty list throws; ["a","b","c"] with
            // more "d" gives "b - c" then "d".
            reportPath.subList(1, reportPath.size).joinTo(this, SEPARATOR)
            // No separator is added between the path and the first extra, so "c" and "d" run
            // together as "cd".
            more.joinTo(this, SEPARATOR)
        }.toString()

    companion object {
        private const val SEPARATOR = " - "
    }
}
