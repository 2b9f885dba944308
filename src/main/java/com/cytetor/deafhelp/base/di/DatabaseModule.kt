/*
 * Kodein module that binds one shared AppDatabase, built from the bound Context, and the address
 * and history DAOs taken from it.
 */
package com.cytetor.deafhelp.base.di

import android.content.Context

import com.cytetor.deafhelp.feature.database.AppDatabase

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

object DatabaseModule {
    operator fun invoke(): Kodein.Module = Kodein.Module("DatabaseModule") {
        bind() from singleton {
            AppDatabase(instance<Context>())
        }
        // Each DAO singleton resolves the database singleton, so both share one instance.
        bind() from singleton { instance<AppDatabase>().addressDao() }
        bind() from singleton { instance<AppDatabase>().historyDao() }
    }
}
