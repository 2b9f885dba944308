package com.cytetor.deafhelp.utils

class ReportFormatter {

    fun formatReportPath(reportPath: List<String>, vararg more: String): String =
        StringBuilder().apply {
            // The first element is always skipped, so an empty list throws; ["a","b","c"] with
            // more "d" gives "b - c - d".
            (reportPath.subList(1, reportPath.size) + more).joinTo(this, SEPARATOR)
        }.toString()

    companion object {
        private const val SEPARATOR = " - "
    }
}
