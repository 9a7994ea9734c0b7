package com.cyrebex

import android.app.Application
import android.content.Context
import com.cyrebex.helper.custom.CustomProgress
import com.cyrebex.helper.util.PrefUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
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

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@BaseApp)
            modules(appModule)
        }
        val backend = getString(R.string.backend_url).toHttpUrl()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            var request = chain.request()
            if (request.url.host == "backend.example") {
                val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
                request = request.newBuilder().url(url).build()
            }
            // The stored token is read on the first request after start or logout
            if (token == null) token = get<PrefUtil>().token
            token?.takeIf { it.isNotEmpty() }?.let {
                request = request.newBuilder().header("Authorization", "Bearer $it").build()
            }
            chain.proceed(request)
        }.build()
        retrofitInstance = Retrofit.Builder()
            .baseUrl(backend)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        var retrofitInstance: Retrofit? = null
        private var token: String? = null

        fun setToken(token: String?) {
            this.token = token
        }

        fun onLogout() {
            token = null
        }
    }
}

private val appModule = module {
    single { PrefUtil(androidContext()) }
    factory { (context: Context) -> CustomProgress(context) }
}
