/*
 * Registers the app's view model bindings on a Kodein builder when invoked, so the object can be
 * passed wherever a builder function is taken. It adds one singleton binding for the view model
 * factory, then twenty-three provider bindings. All of these share one bound type from
 * ViewModelBindTypeRef and differ only by tag, which is the binary class name of each view model.
 * Each provider binding pairs a type reference, which tells Kodein the concrete class created,
 * with a provider object that builds it. Retrieving a view model therefore needs both the shared
 * type and the exact class-name tag.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.accidentaddressdialog.AccidentAddressDialogViewModel
import com.cytetor.deafhelp.feature.address.AddressViewModel
import com.cytetor.deafhelp.feature.addressdialog.AddressDialogViewModel
import com.cytetor.deafhelp.feature.chooselocation.ChooseLocationViewModel
import com.cytetor.deafhelp.feature.common.AppLockActivityViewModel
import com.cytetor.deafhelp.feature.common.BottomNavActivityViewModel
import com.cytetor.deafhelp.feature.emergencycall.EmergencyCallViewModel
import com.cytetor.deafhelp.feature.helpquestion.HelpQuestionViewModel
import com.cytetor.deafhelp.feature.history.details.HistoryDetailsViewModel
import com.cytetor.deafhelp.feature.history.list.HistoryListViewModel
import com.cytetor.deafhelp.feature.main.MainViewModel
import com.cytetor.deafhelp.feature.map.LocationMapViewModel
import com.cytetor.deafhelp.feature.registrationdata.RegistrationDataViewModel
import com.cytetor.deafhelp.feature.reportcategory.ReportCategoryViewModel
import com.cytetor.deafhelp.feature.reportwarning.ReportWarningViewModel
import com.cytetor.deafhelp.feature.repportsummary.ReportSummaryViewModel
import com.cytetor.deafhelp.feature.resetpassworddialog.ResetPasswordDialogViewModel
import com.cytetor.deafhelp.feature.rules.RulesViewModel
import com.cytetor.deafhelp.feature.setsecuritypattern.SetSecurityPatternViewModel
import com.cytetor.deafhelp.feature.settings.SettingsViewModel
import com.cytetor.deafhelp.feature.unlockapp.UnlockAppViewModel
import com.cytetor.deafhelp.feature.userdata.UserDataViewModel
import com.cytetor.deafhelp.feature.verification.VerificationViewModel

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.Singleton

// Binds the view model factory as a singleton and each view model as a provider tagged with its class name.
internal object ViewModelModuleBindings : Function1<org.kodein.di.Kodein.Builder, kotlin.Unit> {
    /**
     * The calls only add bindings to the builder, and no instance is created here. Each binding
     * has its own tag, so the order of the calls does not change what a lookup finds.
     */
    override operator fun invoke(builder: Kodein.Builder): Unit {
        // Bind with a null type takes the bound type from the binding itself, here
        // ViewModelFactory from the type reference, with no tag. The singleton is built by
        // ViewModelFactoryFunction on first retrieval and then reused. The true argument asks
        // Kodein to synchronize that first creation.
        builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(ViewModelFactoryTypeRef()), null, true, ViewModelFactoryFunction))
        // Example: the tag here is com.cytetor.deafhelp.feature.main.MainViewModel, from
        // Class.getName. Every retrieval of the shared type under that tag gets a new
        // MainViewModel from MainViewModelProvider, because a Provider binding keeps no instance.
        builder.Bind(TT(ViewModelBindTypeRef()), MainViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(MainViewModelTypeReference()), MainViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), BottomNavActivityViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(BottomNavActivityViewModelTypeReference()), BottomNavActivityViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), AppLockActivityViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(AppLockActivityViewModelTypeReference()), AppLockActivityViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), ReportCategoryViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(ReportCategoryViewModelTypeReference()), ReportCategoryViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), ChooseLocationViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(ChooseLocationViewModelTypeRef()), ChooseLocationViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), ReportSummaryViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(ReportSummaryViewModelTypeRef()), ReportSummaryViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), ReportWarningViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(ReportWarningViewModelTypeRef()), ReportWarningViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), EmergencyCallViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(EmergencyCallViewModelTypeRef()), EmergencyCallViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), HistoryListViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(HistoryListViewModelTypeRef()), HistoryListViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), HistoryDetailsViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(HistoryDetailsViewModelTypeReference()), HistoryDetailsViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), SettingsViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(SettingsViewModelTypeReference()), SettingsViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), AddressViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(AddressViewModelTypeReference()), AddressViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), RegistrationDataViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(RegistrationDataViewModelTypeReference()), RegistrationDataViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), UserDataViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(UserDataViewModelTypeReference()), UserDataViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), UnlockAppViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(UnlockAppViewModelTypeReference()), UnlockAppViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), SetSecurityPatternViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(SetSecurityPatternViewModelTypeReference()), SetSecurityPatternViewModelProvider))
        // With overrides left null, binding the same type and tag twice counts as an override,
        // which Kodein rejects unless silent overriding is enabled, so each view model class may
        // appear only once in this list.
        builder.Bind(TT(ViewModelBindTypeRef()), RulesViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(RulesViewModelTypeReference()), RulesViewModelProvider))
        // Each provider builds one view model; pairing a tag with another class's provider would
        // build the wrong class under this tag.
        builder.Bind(TT(ViewModelBindTypeRef()), VerificationViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(VerificationViewModelTypeReference()), VerificationViewModelProvider))
        // The type reference only declares what the provider returns, and Kodein never compares it
        // with the tag. Tag, type reference and provider here must therefore all name
        // HelpQuestionViewModel.
        builder.Bind(TT(ViewModelBindTypeRef()), HelpQuestionViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(HelpQuestionViewModelTypeReference()), HelpQuestionViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), LocationMapViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(LocationMapViewModelTypeReference()), LocationMapViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), AddressDialogViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(AddressDialogViewModelTypeReference()), AddressDialogViewModelProvider))
        builder.Bind(TT(ViewModelBindTypeRef()), ResetPasswordDialogViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(ResetPasswordDialogViewModelTypeReference()), ResetPasswordDialogViewModelProvider))
        // Adding a view model needs one more line in this form plus its type reference and
        // provider objects. Without that line, retrieving under that class name finds no binding
        // and Kodein fails the lookup.
        builder.Bind(TT(ViewModelBindTypeRef()), AccidentAddressDialogViewModel::class.java.getName(), null).with(Provider(builder.contextType, TT(AccidentAddressDialogViewModelTypeReference()), AccidentAddressDialogViewModelProvider))
    }
}
