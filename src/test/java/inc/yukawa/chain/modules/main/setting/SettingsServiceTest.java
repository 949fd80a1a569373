/*
 * Runs SettingsService inside a full Spring context. Each test writes real documents and removes
 * them again. The exact results asserted hold only while the index has no other settings that
 * match the ids or filters used here.
 */
package inc.yukawa.chain.modules.main.setting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import inc.yukawa.chain.modules.main.core.domain.setting.Setting;
import inc.yukawa.chain.modules.main.core.domain.setting.SettingFilter;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class SettingsServiceTest {

    @Autowired
    SettingsService service;
    @Autowired
    ObjectMapper mapper;

    <T> T json(String text, Class<T> type) throws Exception {
        // Lets the tests write JSON with single quotes. Every single quote is swapped for a double
        // quote, so test values must not contain apostrophes.
        return mapper.readValue(text.replace('\'', '"'), type);
    }

    @Test
    void editsLoadsAndDeletes() throws Exception {
        // The load check that follows relies on this parsed date, and the nested change, reading
        // back equal after the round trip through the index.
        Setting setting = json("{'id':'t1','name':'Port','change':{'date':'2026-12-12T10:00:00Z'}}", Setting.class);
        // "created" assumes t1 does not exist yet, so a t1 left behind by an earlier failed run
        // changes the result.
        assertEquals("created", service.editSetting(setting).block().getResult());
        assertEquals(setting, service.loadSetting("t1").block());
        assertEquals("deleted", service.deleteSetting("t1").block().getResult());
        // A missing document completes the Mono empty, and block() turns that into null.
        assertNull(service.loadSetting("t1").block());
    }

    @Test
    void refusesBlankId() throws Exception {
        // Each violation is the property path followed by the constraint message, so a change in
        // the validator's wording breaks this check.
        assertEquals(List.of("id must not be blank"), service.editSetting(json("{'name':'x'}", Setting.class)).block().getViolations());
    }

    @Test
    void findsQueriesAndMaps() throws Exception {
        service.editSetting(json("{'id':'m1','module':'Mail','name':'b','desc':'smtp host'}", Setting.class)).block();
        service.editSetting(json("{'id':'m2','module':'Mail','name':'a'}", Setting.class)).block();
        // m2 comes first because ordering by name puts "a" before "b". The uppercase wildcard only
        // matches "Mail" if the service matches without regard to case.
        assertEquals(List.of("m2", "m1"), service.findSettings(json("{'module':'MA*','orderBy':['name']}", SettingFilter.class))
                .map(Setting::getId).collectList().block());
        // Only m1's description contains "smtp", so the total is one.
        assertEquals(1, service.querySettings(json("{'keyword':'smtp'}", SettingFilter.class)).block().getTotal());
        assertTrue(service.loadMapping().block().get("properties").toString().contains("module="));
        // The deletes run after the assertions, so a failing assertion leaves m1 and m2 in the
        // index.
        service.deleteSetting("m1").block();
        service.deleteSetting("m2").block();
    }
}
