/*
 * Builds view models through a factory that ignores the requested class and returns whatever the
 * supplied lambda makes. The eager helpers ask the activity's or fragment's ViewModelProvider at
 * call time. The lazy helpers put off that lookup until first access. The producer runs only when
 * the store has no instance of that class yet.
 */
package dropin.ui

import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

@MainThread
internal inline fun <reified ViewModelT : ViewModel> AppCompatActivity.activityViewModel(
    noinline factoryProducer: () -> ViewModelT
): ViewModelT = ViewModelProvider(
    this, viewModelFactory(factoryProducer)
)[ViewModelT::class.java]

/**
 * Scoped to the host activity, so fragments of one activity share one instance; requireActivity
 * throws if the fragment is not attached.
 */
@MainThread
internal inline fun <reified ViewModelT : ViewModel> Fragment.requireActivityViewModel(
    noinline f: () -> ViewModelT
): ViewModelT = ViewModelProvider(
    requireActivity(), viewModelFactory(f)
)[ViewModelT::class.java]

@MainThread
internal inline fun <reified ViewModelT : ViewModel> Fragment.fragmentViewModel(
    noinline f: () -> ViewModelT
): ViewModelT = ViewModelProvider(
    owner = this, factory = viewModelFactory(f)
)[ViewModelT::class.java]

@MainThread
@Suppress("UnnecessaryLambda")
internal inline fun <reified VM : ViewModel> AppCompatActivity.lazyActivityViewModel(
    noinline factoryProducer: () -> (VM)
): Lazy<VM> = ViewModelLazy(VM::class,
    {
        viewModelStore
    },
    {
        viewModelFactory(factoryProducer)
    })

@MainThread
@Suppress("UnnecessaryLambda")
internal inline fun <reified VM : ViewModel> Fragment.lazyFragmentViewModel(
    noinline factoryProducer: () -> VM
): Lazy<VM> = createViewModelLazy(VM::class,
    {
        viewModelStore
    },
    factoryProducer = {
        viewModelFactory(factoryProducer)
    })

/**
 * A factory that answers every request with the view model the producer makes.
 */
internal fun <ViewModelT : ViewModel> viewModelFactory(factoryProducer: () -> ViewModelT): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        // The cast is unchecked: if the producer's type differs from modelClass, any
        // ClassCastException surfaces at the caller's use, not here.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factoryProducer() as T
    }
