package com.cyrebex.network

import com.cyrebex.AppTest
import com.cyrebex.main.MainRepo
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.entrymodule.repo.LoginActRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A repository call goes through ApiClient, its Retrofit service and the app's OkHttp client to the
 * backend stand-in (on the port the backend_url setting names), and its failures come back as the
 * screens read them.
 */
class RepoNetworkTest : AppTest() {

    private val failures = arrayListOf<ApiResult<Any>>()

    @Test
    fun loginReachesTheBackendAndBringsBackTheUserAndToken() = runBlocking {
        val res = LoginActRepo().login("sara@example.com", "Secret123") { failures.add(it) }!!
        assertEquals("sara@example.com", res.data.email)
        assertTrue(res.meta.authToken.isNotEmpty())
        assertTrue(failures.isEmpty())
    }

    @Test
    fun anHttpErrorBringsTheServersMessageAndCode() = runBlocking {
        assertNull(LoginActRepo().login("sara@example.com", "wrong-password") { failures.add(it) })
        assertEquals("These credentials do not match our records.", failures.single().error)
        assertEquals(422, failures.single().resCode)
    }

    @Test
    fun aCallWithoutATokenComesBackAs401() = runBlocking {
        assertNull(MainRepo().getProfile { failures.add(it) })
        assertEquals(401, failures.single().resCode)
    }
}
