/*
 * Checks that AdConfig takes its app id from the first element of cfgs and falls back to an empty
 * string when cfgs is absent or empty. It also checks that toString reproduces the source JSON.
 * Robolectric supplies a working org.json for these tests.
 */
package app.ads.amazon

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdConfigTest {

    @Test
    fun appIdComesFromFirstCfgsEntry() {
        val json = """{"filter_id":"7","cfgs":[{"amazon_app_id":"first"},{"amazon_app_id":"second"}]}"""
        val config = AdConfig(JSONObject(json))
        assertEquals("first", config.amazonApp.appId)
        assertEquals(JSONObject(json).toString(), config.toString())
    }

    @Test
    fun appIdIsEmptyWithoutCfgs() {
        assertEquals("", AdConfig(JSONObject("""{"filter_id":"7"}""")).amazonApp.appId)
        assertEquals("", AdConfig(JSONObject("""{"cfgs":[]}""")).amazonApp.appId)
    }
}
