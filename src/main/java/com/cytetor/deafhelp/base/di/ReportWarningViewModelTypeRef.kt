/*
 * Captures the full ReportWarningViewModel type at runtime for Kodein, through a TypeReference
 * subclass.
 */
package com.cytetor.deafhelp.base.di

class ReportWarningViewModelTypeRef : org.kodein.di.TypeReference<com.cytetor.deafhelp.feature.reportwarning.ReportWarningViewModel>()
