/*
 * Registers the app's utility helpers in a Kodein module, which callers get by invoking
 * UtilModule() and import into their container. Most bindings are lazy singletons, built on first
 * retrieval, whose constructor arguments are resolved by type from other bindings in the same
 * container. ErrorHandler is kept per Activity, and PlacesFetcher is rebuilt on each request.
 */
package com.cytetor.deafhelp.base.di

import android.app.Activity
import android.location.Geocoder
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.cytetor.deafhelp.base.coroutine.CoroutineContextProvider
import com.cytetor.deafhelp.base.coroutine.DefaultCoroutineContextProvider
import com.cytetor.deafhelp.base.error.ErrorHandler
import com.cytetor.deafhelp.base.language.LocaleProvider
import com.cytetor.deafhelp.feature.chooselocation.EnterLocationItemsSource
import com.cytetor.deafhelp.feature.settings.SettingsDataSource
import com.cytetor.deafhelp.feature.verification.utils.VerificationCodeUtils
import com.cytetor.deafhelp.utils.AddressFormatter
import com.cytetor.deafhelp.utils.AppStorage
import com.cytetor.deafhelp.utils.ConnectivityChecker
import com.cytetor.deafhelp.utils.DeviceSystemUtils
import com.cytetor.deafhelp.utils.EmailCreator
import com.cytetor.deafhelp.utils.GoogleServicesChecker
import com.cytetor.deafhelp.utils.PlacesFetcher
import com.cytetor.deafhelp.utils.ProvinceFetcher
import com.cytetor.deafhelp.utils.ReportFormatter
import com.cytetor.deafhelp.utils.VibratorChecker
import com.cytetor.deafhelp.utils.location.LocationGetter
import com.cytetor.deafhelp.utils.messages.SmsSender
import com.cytetor.deafhelp.utils.parser.XmlCategoryParser
import com.cytetor.deafhelp.utils.parser.XmlHistoryParser
import org.kodein.di.Kodein
import org.kodein.di.bindings.WeakContextScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

object UtilModule {
    /**
     * Each call builds a new Module object holding the same bindings.
     */
    operator fun invoke(): Kodein.Module {
        return Kodein.Module("UtilModule") {
            // A bare instance() takes its type from the constructor parameter, so that type must
            // be bound somewhere in the container, or retrieval fails the first time this
            // singleton is built.
            bind<XmlCategoryParser>() with singleton { XmlCategoryParser(instance()) }
            bind<XmlHistoryParser>() with singleton { XmlHistoryParser(instance(), instance()) }
            bind<AppStorage>() with singleton { AppStorage(instance()) }
            bind<VibratorChecker>() with singleton { VibratorChecker(instance()) }
            bind<SmsSender>() with singleton { SmsSender(instance(), instance(), instance(), instance()) }
            bind<EmailCreator>() with singleton { EmailCreator(instance()) }
            // The locale is read from LocaleProvider once, when the Geocoder is first built, and
            // the singleton keeps that locale afterwards.
            bind<Geocoder>() with singleton { Geocoder(instance(), instance<LocaleProvider>().locale) }
            bind<ProvinceFetcher>() with singleton { ProvinceFetcher(instance(), instance(), instance()) }
            bind<ConnectivityChecker>() with singleton { ConnectivityChecker(instance()) }
            bind<EnterLocationItemsSource>() with singleton { EnterLocationItemsSource() }
            bind<DeviceSystemUtils>() with singleton { DeviceSystemUtils(instance()) }
            bind<LocationGetter>() with singleton { LocationGetter(instance()) }
            bind<GoogleServicesChecker>() with singleton { GoogleServicesChecker(instance()) }
            bind<AddressFormatter>() with singleton { AddressFormatter() }
            bind<ReportFormatter>() with singleton { ReportFormatter() }
            bind<SettingsDataSource>() with singleton { SettingsDataSource() }
            bind<VerificationCodeUtils>() with singleton { VerificationCodeUtils(instance()) }
            // One ErrorHandler per Activity, held weakly
            bind<ErrorHandler>() with scoped(WeakContextScope.of<Activity>()).singleton { ErrorHandler(context) }

            // Unlike its neighbours, provider makes a new PlacesFetcher on every retrieval. Each
            // one still receives the single shared PlacesClient, since the PlacesClient binding
            // below is a singleton.
            bind<PlacesFetcher>() with provider { PlacesFetcher(instance()) }
            // The Places SDK must be initialized before this binding is first retrieved, because
            // createClient needs it.
            bind<PlacesClient>() with singleton { Places.createClient(instance()) }
            // Bound under the interface type, so every request for CoroutineContextProvider gets
            // this one shared default instance.
            bind<CoroutineContextProvider>() with singleton { DefaultCoroutineContextProvider() }
        }
    }
}
