/*
 * Builds a Kodein module that registers one shared ViewModelProvider.Factory and one binding per
 * screen ViewModel. Each ViewModel is bound under the common ViewModel type and told apart by a
 * tag holding its class name. The factory receives the whole container. The constructor lambdas
 * below look up each dependency by type only when a ViewModel is requested.
 */
package com.cytetor.deafhelp.base.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cytetor.deafhelp.base.component.viewmodel.ViewModelFactory
import com.cytetor.deafhelp.feature.address.AddressViewModel
import com.cytetor.deafhelp.feature.history.details.HistoryDetailsViewModel
import com.cytetor.deafhelp.feature.history.list.HistoryListViewModel
import com.cytetor.deafhelp.feature.registrationdata.RegistrationDataViewModel
import com.cytetor.deafhelp.feature.settings.SettingsViewModel
import com.cytetor.deafhelp.feature.unlockapp.UnlockAppViewModel
import com.cytetor.deafhelp.feature.userdata.UserDataViewModel
import org.kodein.di.Kodein
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * DI providing ViewModels.
 */
object ViewModelModule {

    /**
     * Each call builds a new module. The lambdas passed here are stored, not run, until a binding
     * is retrieved.
     */
    operator fun invoke() = Kodein.Module("ViewModelModule") {

        // Singleton, so the factory is created on first retrieval and then reused.
        bind<ViewModelProvider.Factory>().with(singleton(creator = ViewModelFactoryFunction))
        // Unlike the factory, provider builds a new ViewModel on every retrieval. Two bindings
        // with the same class-name tag would clash as an override.
        bindViewModel<HistoryListViewModel>().with(provider(HistoryListViewModelProvider))
        bindViewModel<HistoryDetailsViewModel>().with(provider(HistoryDetailsViewModelProvider))
        bindViewModel<SettingsViewModel>().with(provider(SettingsViewModelProvider))
        bindViewModel<AddressViewModel>().with(provider(AddressViewModelProvider))
        bindViewModel<RegistrationDataViewModel>().with(provider(RegistrationDataViewModelProvider))
        bindViewModel<UserDataViewModel>().with(provider(UserDataViewModelProvider))
        bindViewModel<UnlockAppViewModel>().with(provider(UnlockAppViewModelProvider))
    }

    /**
     * Binds a ViewModel, tagged with the name of its class.
     */
    private inline fun <reified T : ViewModel> Kodein.Builder.bindViewModel() =
        bind<ViewModel>(tag = T::class.java.name)
}

/**
 * Passes the container itself, not ready-made ViewModels, so the factory can resolve them later.
 */
internal val ViewModelFactoryFunction: NoArgSimpleBindingKodein<Any?>.() -> ViewModelFactory = {
    ViewModelFactory(kodein)
}

/**
 * Each instance() call takes its type from the matching constructor parameter. A missing binding
 * fails when this lambda runs, not when the module is built.
 */
internal val HistoryListViewModelProvider: NoArgBindingKodein<Any?>.() -> HistoryListViewModel = {
    HistoryListViewModel(
        instance(),
        instance(),
        instance()
    )
}

/**
 * No constructor arguments, so nothing is resolved from the container.
 */
internal val HistoryDetailsViewModelProvider: NoArgBindingKodein<Any?>.() -> HistoryDetailsViewModel = {
    HistoryDetailsViewModel()
}

internal val SettingsViewModelProvider: NoArgBindingKodein<Any?>.() -> SettingsViewModel = {
    SettingsViewModel(
        instance(),
        instance(),
        instance(),
        instance(),
        instance()
    )
}

internal val AddressViewModelProvider: NoArgBindingKodein<Any?>.() -> AddressViewModel = {
    AddressViewModel(instance())
}

internal val RegistrationDataViewModelProvider: NoArgBindingKodein<Any?>.() -> RegistrationDataViewModel = {
    RegistrationDataViewModel(
        instance(),
        instance(),
        instance()
    )
}

internal val UserDataViewModelProvider: NoArgBindingKodein<Any?>.() -> UserDataViewModel = {
    UserDataViewModel(
        instance(),
        instance(),
        instance()
    )
}

internal val UnlockAppViewModelProvider: NoArgBindingKodein<Any?>.() -> UnlockAppViewModel = {
    UnlockAppViewModel(
        instance(),
        instance(),
        instance()
    )
}
