/*
 * Builds each screen's view model with its dependencies, for use by ViewModelProvider from a
 * fragment. When a factory is constructed it resolves the application, token store, API factory,
 * API instance and login session once. Each create call then tests an ordered list of view model
 * classes and passes the first match the objects it needs, plus any helpers built for that call.
 * When the fragment and the result use the base types, the new view model is registered with its
 * fragment before being returned.
 */
package app.obleto.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvanix.core.network.http.TokenStore
import com.ralvanix.core.network.http.ApiFactory
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper
import app.account.FileUploader
import app.account.LocationHelper
import app.account.LoginPresenter
import com.ralvanix.core.BaseApplication
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.core.view.BaseFragment
import com.ralvanix.obleto.MallApplication
import com.ralvanix.obleto.vm.AccountAndSafeViewModel
import com.ralvanix.obleto.vm.AccountCenterViewModel
import com.ralvanix.obleto.vm.AccountDetailViewModel
import com.ralvanix.obleto.vm.Activity1ViewModel
import com.ralvanix.obleto.vm.ActivityViewModel
import com.ralvanix.obleto.vm.AddressViewModel
import com.ralvanix.obleto.vm.AuthLoginViewModel
import com.ralvanix.obleto.vm.BindMobileViewModel
import com.ralvanix.obleto.vm.CartViewModel
import com.ralvanix.obleto.vm.ChatViewModel
import com.ralvanix.obleto.vm.ComRegisterViewModel
import com.ralvanix.obleto.vm.CommentListViewModel
import com.ralvanix.obleto.vm.CountryCouponViewModel
import com.ralvanix.obleto.vm.CouponListViewModel
import com.ralvanix.obleto.vm.CouponViewModel
import com.ralvanix.obleto.vm.EditExpressViewModel
import com.ralvanix.obleto.vm.EvaluateViewModel
import com.ralvanix.obleto.vm.ExpListViewModel
import com.ralvanix.obleto.vm.FeedBackViewModel
import com.ralvanix.obleto.vm.ForgetPwdViewModel
import com.ralvanix.obleto.vm.FpqSenderInfoViewModel
import com.ralvanix.obleto.vm.FpqSenderViewModel
import com.ralvanix.obleto.vm.GreenProductListViewModel
import com.ralvanix.obleto.vm.HistoryTgOrderListViewModel
import com.ralvanix.obleto.vm.HomeMessageViewModel
import com.ralvanix.obleto.vm.HomeNewViewModel
import com.ralvanix.obleto.vm.HomeTypeMainViewModel
import com.ralvanix.obleto.vm.HomeViewModel
import com.ralvanix.obleto.vm.LoginByPwdViewModel
import com.ralvanix.obleto.vm.LoginByVerifyCodeViewModel
import com.ralvanix.obleto.vm.LoginVerifyCodeCheckViewModel
import com.ralvanix.obleto.vm.MainViewModel
import com.ralvanix.obleto.vm.MeViewModel
import com.ralvanix.obleto.vm.MessageViewModel
import com.ralvanix.obleto.vm.MyFootViewModel
import com.ralvanix.obleto.vm.MyFriendsViewModel
import com.ralvanix.obleto.vm.NicknameViewModel
import com.ralvanix.obleto.vm.OrderInfoViewModel
import com.ralvanix.obleto.vm.OrderListViewModel
import com.ralvanix.obleto.vm.OrderServiceRequestViewModel
import com.ralvanix.obleto.vm.PayOrderListViewModel
import com.ralvanix.obleto.vm.PayViewModel
import com.ralvanix.obleto.vm.PersonalInfoViewModel
import com.ralvanix.obleto.vm.ProductCollectViewModel
import com.ralvanix.obleto.vm.ProductDetailViewModel
import com.ralvanix.obleto.vm.ProductListViewModel
import com.ralvanix.obleto.vm.ProductTgViewModel
import com.ralvanix.obleto.vm.PwdSureViewModel
import com.ralvanix.obleto.vm.RechargeViewModel
import com.ralvanix.obleto.vm.RefundHistoryViewModel
import com.ralvanix.obleto.vm.SearchViewModel
import com.ralvanix.obleto.vm.SenderListViewModel
import com.ralvanix.obleto.vm.SetLoginPwdViewModel
import com.ralvanix.obleto.vm.ShopDetailViewModel
import com.ralvanix.obleto.vm.ShopInfoViewModel
import com.ralvanix.obleto.vm.SplashViewModel
import com.ralvanix.obleto.vm.StoreCollectViewModel
import com.ralvanix.obleto.vm.StoreZzViewModel
import com.ralvanix.obleto.vm.SureOrderViewModel
import com.ralvanix.obleto.vm.TgCenterViewModel
import com.ralvanix.obleto.vm.TgCodeViewModel
import com.ralvanix.obleto.vm.TxInfoViewModel
import com.ralvanix.obleto.vm.TxRecordViewModel
import com.ralvanix.obleto.vm.TxViewModel
import com.ralvanix.obleto.vm.UploadImageViewModel
import com.ralvanix.obleto.vm.VersionViewModel
import com.ralvanix.obleto.vm.WebBrowserViewModel

/**
 * The fragment is kept only for the registration step at the end of create and has no effect on
 * which view model is built. Extending NewInstanceFactory gives a fallback for any class that no
 * branch lists.
 */
class ViewModelFactory(private val fragment: Fragment) : ViewModelProvider.NewInstanceFactory() {

    /**
     * This cast throws ClassCastException while the factory is being constructed if the running
     * application is not a MallApplication, so every fragment using this factory needs that
     * application class.
     */
    private val app = BaseApplication.instance as MallApplication
    /**
     * The token store is looked up with the application; its okHttpClient backs the API factory,
     * and the store itself is also handed to download and upload helpers and to a few view models.
     */
    private val tokenStore = TokenStore.getInstance(app)
    /**
     * These fields are built once per factory, so each getViewModelFactory call creates a new
     * ApiFactory and API instance; they are reused only across create calls on the same factory.
     */
    private val provider = ApiFactory(tokenStore.okHttpClient)
    /**
     * This is the typed MallApi instance made by the provider, and most view models receive it as
     * their first argument.
     */
    private val api = provider.create(MallApi::class.java)
    /**
     * The session is cast to LoginPresenter, so a different userSession implementation fails here
     * when the factory is constructed, not later when a view model uses it.
     */
    private val loginHelper = app.userSession as LoginPresenter

    /**
     * ViewModelProvider calls this only when its store has no instance for the requested key, so a
     * branch runs once per view model lifetime, not on every lookup.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tested from top to bottom and the first match wins. isAssignableFrom is
        // true when the requested class is the listed class or one of its supertypes, so a request
        // for CartViewModel falls through until its own branch, while a request for a shared
        // supertype gets whichever listed subclass comes first. A class added without a branch
        // goes to the fallback.
        val vm = when {
            // Login view models that take provider receive the ApiFactory itself, alongside the
            // MallApi instance built from it.
            modelClass.isAssignableFrom(LoginByPwdViewModel::class.java) -> LoginByPwdViewModel(api, provider,loginHelper)
            modelClass.isAssignableFrom(MeViewModel::class.java) -> MeViewModel(api,loginHelper)
            modelClass.isAssignableFrom(MainViewModel::class.java)-> MainViewModel(api,loginHelper)
            modelClass.isAssignableFrom(LoginVerifyCodeCheckViewModel::class.java)-> LoginVerifyCodeCheckViewModel(api,loginHelper)
            modelClass.isAssignableFrom(ForgetPwdViewModel::class.java)-> ForgetPwdViewModel(api)
            modelClass.isAssignableFrom(PwdSureViewModel::class.java) -> PwdSureViewModel(api,loginHelper)
            modelClass.isAssignableFrom(AddressViewModel::class.java)-> AddressViewModel(api,loginHelper)
            modelClass.isAssignableFrom(ProductListViewModel::class.java)-> ProductListViewModel(api,loginHelper)
            modelClass.isAssignableFrom(HomeViewModel::class.java)-> HomeViewModel(api,loginHelper)
            modelClass.isAssignableFrom(FeedBackViewModel::class.java)-> FeedBackViewModel(api,loginHelper)
            modelClass.isAssignableFrom(SearchViewModel::class.java)-> SearchViewModel(api)
            modelClass.isAssignableFrom(WebBrowserViewModel::class.java)-> WebBrowserViewModel(api,loginHelper)
            // This branch takes the application's pushAgent in place of the login session.
            modelClass.isAssignableFrom(MessageViewModel::class.java)-> MessageViewModel(api,app.pushAgent)
            modelClass.isAssignableFrom(OrderListViewModel::class.java)-> OrderListViewModel(api,loginHelper)
            // Product detail is the only branch that runs setup steps before the constructor call.
            modelClass.isAssignableFrom(ProductDetailViewModel::class.java)-> {
                // A new LocationHelper is made for each product detail view model and initialised
                // with the application object rather than the fragment.
                val locationHelper = LocationHelper()
                locationHelper.initLocation(app)
                ProductDetailViewModel(api,loginHelper,locationHelper)
            }
            modelClass.isAssignableFrom(LoginByVerifyCodeViewModel::class.java)-> LoginByVerifyCodeViewModel(api,provider,loginHelper)
            modelClass.isAssignableFrom(OrderInfoViewModel::class.java)-> OrderInfoViewModel(api,loginHelper)
            modelClass.isAssignableFrom(CartViewModel::class.java)-> CartViewModel(api,loginHelper)
            modelClass.isAssignableFrom(PayViewModel::class.java)-> PayViewModel(api,loginHelper)
            modelClass.isAssignableFrom(EvaluateViewModel::class.java)-> EvaluateViewModel(api,loginHelper)
            modelClass.isAssignableFrom(HomeMessageViewModel::class.java)-> HomeMessageViewModel(api,loginHelper)
            modelClass.isAssignableFrom(SureOrderViewModel::class.java)-> SureOrderViewModel(api,loginHelper)
            modelClass.isAssignableFrom(SetLoginPwdViewModel::class.java)-> SetLoginPwdViewModel(api)
            modelClass.isAssignableFrom(SplashViewModel::class.java)-> SplashViewModel(api,loginHelper)
            // DownloadHelper and FileUploader are built fresh for each ViewModel from the shared
            // tokenStore. Only api, provider, loginHelper and tokenStore are shared between
            // ViewModels.
            modelClass.isAssignableFrom(VersionViewModel::class.java)-> VersionViewModel(api,loginHelper, DownloadHelper(tokenStore))
            modelClass.isAssignableFrom(AuthLoginViewModel::class.java)-> AuthLoginViewModel(api,loginHelper, DownloadHelper(tokenStore), FileUploader(tokenStore) )
            // This one gets only the login session and no API instance.
            modelClass.isAssignableFrom(BindMobileViewModel::class.java)-> BindMobileViewModel(loginHelper)
            modelClass.isAssignableFrom(OrderServiceRequestViewModel::class.java)-> OrderServiceRequestViewModel(api, FileUploader(tokenStore),loginHelper)
            modelClass.isAssignableFrom(PersonalInfoViewModel::class.java)-> PersonalInfoViewModel(api,loginHelper, FileUploader(tokenStore))
            // This one gets only the ApiFactory, with no MallApi instance and no session.
            modelClass.isAssignableFrom(AccountAndSafeViewModel::class.java)-> AccountAndSafeViewModel(provider)
            modelClass.isAssignableFrom(NicknameViewModel::class.java)-> NicknameViewModel(api)
            modelClass.isAssignableFrom(UploadImageViewModel::class.java)-> UploadImageViewModel(api,loginHelper, FileUploader(tokenStore))
            modelClass.isAssignableFrom(ShopDetailViewModel::class.java)-> ShopDetailViewModel(api,loginHelper)
            modelClass.isAssignableFrom(CommentListViewModel::class.java)-> CommentListViewModel(api,loginHelper)
            modelClass.isAssignableFrom(ShopInfoViewModel::class.java)-> ShopInfoViewModel(api,loginHelper)
            modelClass.isAssignableFrom(CouponListViewModel::class.java)-> CouponListViewModel(api,loginHelper)
            modelClass.isAssignableFrom(ActivityViewModel::class.java)-> ActivityViewModel(api,loginHelper)
            modelClass.isAssignableFrom(CouponViewModel::class.java)-> CouponViewModel(api,loginHelper)
            modelClass.isAssignableFrom(PayOrderListViewModel::class.java)-> PayOrderListViewModel(api,loginHelper)
            modelClass.isAssignableFrom(MyFootViewModel::class.java)-> MyFootViewModel(api,loginHelper)
            modelClass.isAssignableFrom(ProductCollectViewModel::class.java)-> ProductCollectViewModel(api,loginHelper)
            modelClass.isAssignableFrom(StoreCollectViewModel::class.java)-> StoreCollectViewModel(api,loginHelper)
            modelClass.isAssignableFrom(ComRegisterViewModel::class.java)-> ComRegisterViewModel(api,loginHelper)
            modelClass.isAssignableFrom(HomeNewViewModel::class.java)-> HomeNewViewModel(api,loginHelper)
            modelClass.isAssignableFrom(HomeTypeMainViewModel::class.java)-> HomeTypeMainViewModel(api,loginHelper)
            modelClass.isAssignableFrom(AccountDetailViewModel::class.java)-> AccountDetailViewModel(api)
            modelClass.isAssignableFrom(AccountCenterViewModel::class.java)-> AccountCenterViewModel(api,loginHelper)
            // This view model gets the token store directly and also inside a DownloadHelper, so
            // both refer to the same store.
            modelClass.isAssignableFrom(FpqSenderViewModel::class.java)-> FpqSenderViewModel(api,DownloadHelper(tokenStore),tokenStore)
            modelClass.isAssignableFrom(SenderListViewModel::class.java)-> SenderListViewModel(api)
            modelClass.isAssignableFrom(FpqSenderInfoViewModel::class.java)-> FpqSenderInfoViewModel(api)
            modelClass.isAssignableFrom(RechargeViewModel::class.java)-> RechargeViewModel(api)
            modelClass.isAssignableFrom(ExpListViewModel::class.java)-> ExpListViewModel(api)
            modelClass.isAssignableFrom(Activity1ViewModel::class.java)-> Activity1ViewModel(api,loginHelper)
            modelClass.isAssignableFrom(TgCenterViewModel::class.java)-> TgCenterViewModel(api,loginHelper)
            modelClass.isAssignableFrom(HistoryTgOrderListViewModel::class.java)-> HistoryTgOrderListViewModel(api,loginHelper)
            modelClass.isAssignableFrom(MyFriendsViewModel::class.java)-> MyFriendsViewModel(api,loginHelper)
            modelClass.isAssignableFrom(TxViewModel::class.java)-> TxViewModel(api,loginHelper, FileUploader(tokenStore))
            modelClass.isAssignableFrom(TxRecordViewModel::class.java)-> TxRecordViewModel(api,loginHelper)
            // The argument order differs here, with tokenStore placed before api and loginHelper.
            modelClass.isAssignableFrom(TxInfoViewModel::class.java)-> TxInfoViewModel(tokenStore,api,loginHelper)
            modelClass.isAssignableFrom(TgCodeViewModel::class.java)-> TgCodeViewModel(api,loginHelper)
            modelClass.isAssignableFrom(ProductTgViewModel::class.java)-> ProductTgViewModel(api,loginHelper)
            modelClass.isAssignableFrom(StoreZzViewModel::class.java)-> StoreZzViewModel(api,loginHelper)
            modelClass.isAssignableFrom(ChatViewModel::class.java)-> ChatViewModel(api, loginHelper , FileUploader(tokenStore))
            modelClass.isAssignableFrom(CountryCouponViewModel::class.java)-> CountryCouponViewModel(api)
            modelClass.isAssignableFrom(RefundHistoryViewModel::class.java)-> RefundHistoryViewModel(api,loginHelper)
            modelClass.isAssignableFrom(EditExpressViewModel::class.java)-> EditExpressViewModel(api)
            // This is the last listed branch; an unmatched class goes to
            // NewInstanceFactory.create, which calls its no-argument constructor and throws if it
            // has none.
            modelClass.isAssignableFrom(GreenProductListViewModel::class.java)-> GreenProductListViewModel(api,loginHelper)
            else ->super.create(modelClass)
        }
        // Let the fragment keep track of the view model it receives
        if (fragment is BaseFragment && vm is BaseViewModel)
            // Registration covers both listed and fallback instances, but only when the fragment
            // is a BaseFragment and the view model a BaseViewModel; any other combination is
            // returned untracked.
            fragment.addViewModel(vm)
        // This cast is unchecked, but it holds because the chosen branch built a class that
        // isAssignableFrom confirmed is a subtype of modelClass, or super.create built modelClass
        // itself.
        return vm as T
    }
}
