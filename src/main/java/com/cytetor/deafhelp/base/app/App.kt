/*
 * Builds the application-wide Kodein container and starts third-party services when the process
 * starts. The container is created lazily on first access and imports the Android, view-model,
 * database, language, validator, mapper and utility bindings. localeProvider is resolved from that
 * container by delegation. onCreate starts Firebase and then the Places SDK, and reading
 * localeProvider for Places is what builds the container at that point.
 */
package com.cytetor.deafhelp.base.app

import android.app.Application
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.di.DatabaseModule
import com.cytetor.deafhelp.base.di.LanguageModule
import com.cytetor.deafhelp.base.di.MapperModule
import com.cytetor.deafhelp.base.di.UtilModule
import com.cytetor.deafhelp.base.di.ValidatorModule
import com.cytetor.deafhelp.base.di.ViewModelModuleBindings
import com.cytetor.deafhelp.base.language.LocaleProvider
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.instance

class App : Application(), KodeinAware  {

    override val kodein by Kodein.lazy {
        import(androidXModule(this@App))
        import(Kodein.Module("ViewModelModuleBindings", init = ViewModelModuleBindings))
        import(DatabaseModule())
        import(LanguageModule())
        import(ValidatorModule(baseContext))
        import(MapperModule())
        import(UtilModule())
    }

    private val localeProvider: LocaleProvider by instance()

    override fun onCreate() {
        super.onCreate()
        initTimber()
        initFirebase()
        initPlaces()
    }

    private fun initTimber() {
//      TODO implement
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    /**
     * The Places key comes from string resources, and the locale is whatever localeProvider
     * reports when the app starts.
     */
    private fun initPlaces() {
        Places.initialize(
            applicationContext, getString(R.string.google_places_key),
            localeProvider.locale
        )
    }
}
