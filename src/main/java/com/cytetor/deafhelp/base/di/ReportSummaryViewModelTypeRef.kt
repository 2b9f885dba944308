/*
 * Captures the full ReportSummaryViewModel type at runtime for Kodein, through a TypeReference
 * subclass.
 */
package com.cytetor.deafhelp.base.di

class ReportSummaryViewModelTypeRef : org.kodein.di.TypeReference<com.cytetor.deafhelp.feature.repportsummary.ReportSummaryViewModel>()
