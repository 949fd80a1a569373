/*
 * Declares the reactive contract of the settings service. Filtered lookups come back either as a
 * stream of settings or as one collected result. Single settings are loaded, written or deleted by
 * key, and the index mapping is exposed as a map.
 */
package inc.yukawa.chain.modules.main.core.aspect;

import inc.yukawa.chain.base.core.domain.result.EditResult;
import inc.yukawa.chain.base.core.domain.result.QueryResult;
import inc.yukawa.chain.modules.main.core.domain.setting.Setting;
import inc.yukawa.chain.modules.main.core.domain.setting.SettingFilter;

import java.util.Map;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * What the settings service offers.
 */
public interface SettingsAspect {

    Flux<Setting> findSettings(SettingFilter filter);

    Mono<QueryResult<Setting>> querySettings(SettingFilter filter);

    Mono<Setting> loadSetting(String key);

    Mono<EditResult> editSetting(Setting setting);

    Mono<EditResult> deleteSetting(String key);

    Mono<Map<String, ?>> loadMapping();
}
