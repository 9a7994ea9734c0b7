/*
 * Builds the process-wide dependencies and HTTP stack when the app starts. onCreate starts Koin
 * with appModule, then builds an OkHttp client whose interceptor points requests for
 * backend.example at the configured backend and adds a bearer token, then stores a Retrofit built
 * on that client in retrofitInstance. The token is cached in the companion object: setToken
 * replaces it, and onLogout clears it so the next request reloads it from PrefUtil.
 * retrofitInstance stays null until onCreate has run.
 */
package com.cyrebex

import android.app.Application
import android.content.Context
import com.cyrebex.helper.custom.CustomProgress
import com.cyrebex.helper.util.PrefUtil
import com.cyrebex.main.MainViewModel
import com.cyrebex.main.addevent.AddEventViewModel
import com.cyrebex.main.addevent.EventDetailViewModel
import com.cyrebex.main.addevent.EventFragViewModel
import com.cyrebex.main.company.model.AddCompanyViewModel
import com.cyrebex.main.company.model.AddReviewViewModel
import com.cyrebex.main.company.model.CompanyDetailVM
import com.cyrebex.main.company.model.CompanyFragVM
import com.cyrebex.main.company.model.FavCompanyVM
import com.cyrebex.main.entrymodule.model.LoginActVM
import com.cyrebex.main.forum.model.AddForumVM
import com.cyrebex.main.forum.model.ForumDetailViewModel
import com.cyrebex.main.forum.model.ForumListViewModel
import com.cyrebex.main.forum.model.ReportViewModel
import com.cyrebex.main.forum.model.TopicDetailViewModel
import com.cyrebex.main.home.model.AboutCommunityVM
import com.cyrebex.main.home.model.ContactUsVM
import com.cyrebex.main.home.model.DiscountVM
import com.cyrebex.main.home.model.HomeFragVM
import com.cyrebex.main.home.model.NotificationVM
import com.cyrebex.main.home.model.QuickReviewViewModel
import com.cyrebex.main.home.model.SearchViewModel
import com.cyrebex.main.profile.model.MyAccountViewModel
import com.cyrebex.main.trade.AddTradeViewModel
import com.cyrebex.main.trade.TradeDetailViewModel
import com.cyrebex.main.trade.TradeListViewModel
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application: starts Koin with what the screens look up, and builds the one Retrofit instance
 * the services are made from. Every endpoint URL names backend.example; the client sends those
 * requests to the server that the backend_url setting names, with the stored token.
 */
class BaseApp : Application() {

    /**
     * Runs once per process before any activity is created, so everything set here exists before a
     * screen can send a request.
     */
    override fun onCreate() {
        super.onCreate()
        // The interceptor resolves PrefUtil through Koin, so Koin has to be running before the
        // first request goes out.
        startKoin {
            androidContext(this@BaseApp)
            modules(appModule)
        }
        // toHttpUrl throws IllegalArgumentException if backend_url is not a well-formed http or
        // https URL, which would fail app start. Only its scheme, host and port are used for the
        // rewrite below.
        val backend = getString(R.string.backend_url).toHttpUrl()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            var request = chain.request()
            // Only the exact host backend.example is rewritten; requests to any other host pass
            // through unchanged but still get the Authorization header below.
            if (request.url.host == "backend.example") {
                val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
                request = request.newBuilder().url(url).build()
            }
            // The stored token is read on the first request after start or logout
            if (token == null) token = get<PrefUtil>().token
            // A null or empty token adds no header. An empty string is still cached, so PrefUtil
            // is not read again until setToken or onLogout changes it.
            token?.takeIf { it.isNotEmpty() }?.let {
                // header() replaces any Authorization header the request already had instead of
                // adding a second one.
                request = request.newBuilder().header("Authorization", "Bearer $it").build()
            }
            chain.proceed(request)
        }.build()
        // The shown endpoints declare absolute URLs, which Retrofit uses in place of this base
        // URL; the interceptor then redirects them. GsonConverterFactory decodes the JSON bodies
        // into the response model classes.
        retrofitInstance = Retrofit.Builder()
            .baseUrl(backend)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * Null until onCreate runs, so nothing may build a service from it earlier.
         */
        var retrofitInstance: Retrofit? = null
        /**
         * Null means the next request loads the token from PrefUtil.
         */
        private var token: String? = null

        /**
         * Puts a token in use from the next request on without reading PrefUtil; passing null
         * makes the next request read PrefUtil again.
         */
        fun setToken(token: String?) {
            this.token = token
        }

        /**
         * Clears only the cached copy; whatever PrefUtil still stores is picked up again by the
         * next request.
         */
        fun onLogout() {
            token = null
        }
    }
}

/**
 * single keeps one PrefUtil for the whole process. factory makes a new CustomProgress on each
 * lookup and needs the caller to pass a Context, e.g. parametersOf(this). Each viewModel entry
 * builds its view model with no arguments, held by the requesting screen's ViewModelStore.
 */
private val appModule = module {
    single { PrefUtil(androidContext()) }
    factory { (context: Context) -> CustomProgress(context) }
    viewModel { AboutCommunityVM() }
    viewModel { AddCompanyViewModel() }
    viewModel { AddEventViewModel() }
    viewModel { AddForumVM() }
    viewModel { AddReviewViewModel() }
    viewModel { AddTradeViewModel() }
    viewModel { CompanyDetailVM() }
    viewModel { CompanyFragVM() }
    viewModel { ContactUsVM() }
    viewModel { DiscountVM() }
    viewModel { EventDetailViewModel() }
    viewModel { EventFragViewModel() }
    viewModel { FavCompanyVM() }
    viewModel { ForumDetailViewModel() }
    viewModel { ForumListViewModel() }
    viewModel { HomeFragVM() }
    viewModel { LoginActVM() }
    viewModel { MainViewModel() }
    viewModel { MyAccountViewModel() }
    viewModel { NotificationVM() }
    viewModel { QuickReviewViewModel() }
    viewModel { ReportViewModel() }
    viewModel { SearchViewModel() }
    viewModel { TopicDetailViewModel() }
    viewModel { TradeDetailViewModel() }
    viewModel { TradeListViewModel() }
}
