/*
 * Kodein module binding one LocaleProvider, created on first request and shared by every
 * injection.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.base.language.LocaleProvider

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

object LanguageModule {
    operator fun invoke(): Kodein.Module = Kodein.Module("LanguageModule") {

        bind<LocaleProvider>() with singleton { LocaleProvider() }
    }
}
