package androidx.lifecycle

/** Obfuscated lifecycle/viewmodel helper: f(owner) is the owner's ViewModelStore (a viewModels() store producer). */
object H_2 {
    @JvmStatic
    fun f(owner: ViewModelStoreOwner): ViewModelStore = owner.viewModelStore
}
