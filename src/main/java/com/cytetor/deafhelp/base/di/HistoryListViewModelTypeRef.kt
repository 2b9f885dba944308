/*
 * Captures the full HistoryListViewModel type at runtime for Kodein, through a TypeReference
 * subclass.
 */
package com.cytetor.deafhelp.base.di

class HistoryListViewModelTypeRef : org.kodein.di.TypeReference<com.cytetor.deafhelp.feature.history.list.HistoryListViewModel>()
