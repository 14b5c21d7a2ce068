package com.privivio.privivio.data.network

import android.app.Application
import com.privivio.privivio.data.classes.ClassRepository
import com.privivio.privivio.testing.SignedIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The network core against the stand-in server: sign-in, then the teacher's schools and classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkCoreTest {
    private val session = SignedIn.start()

    @After
    fun stop() = session.stop()

    @Test
    fun signedInTeacherLoadsHerSchoolsAndTheClassesOfTheCurrentYear() = runBlocking {
        session.login(SignedIn.STAFF, SignedIn.STAFF_PASSWORD)
        val schools = session.api.getSchools()
        assertEquals(listOf("Sunflower Child Care"), schools.schools!!.map { it.name })
        assertEquals(2026, schools.additionalData!!.currentYear)

        val classes = ClassRepository(session.context, session.api, session.staffProfileRepository)
            .loadRemoteAndSave(schools.schools!!.first().id!!, 2026)
        assertEquals(listOf("Nursery 1", "Kindergarten 1"), classes.map { it.name })
        assertEquals(listOf("Carol Ng", "David Goh"), classes.first().parents!!.map { it.name })
    }

    @Test
    fun signedOutCallsAreRefused() {
        val failure = runCatching { runBlocking { session.api.getSchools() } }.exceptionOrNull()
        assertEquals(retrofit2.HttpException::class.java, failure?.javaClass)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceSignedInAndDroppedWhenNot() {
        // A token whose exp lies in the past: {"alg":"HS256"} . {"sub":"staff-1","exp":1}
        val expired = "eyJhbGciOiJIUzI1NiJ9.eyJzdWIiOiJzdGFmZi0xIiwiZXhwIjoxfQ.c2ln"
        val validator = NetworkValidator(session.appPreferences, session.api)

        session.appPreferences.poopAccessToken = expired
        assertNull(validator.retrieveValidatedToken())

        session.login(SignedIn.STAFF, SignedIn.STAFF_PASSWORD)
        val refreshed = validator.retrieveValidatedToken()
        assertNotEquals(expired, refreshed)
        assertEquals(refreshed, session.appPreferences.poopAccessToken)
        // A token still valid is handed out as it is, with no second refresh.
        assertEquals(refreshed, validator.retrieveValidatedToken())
    }
}
