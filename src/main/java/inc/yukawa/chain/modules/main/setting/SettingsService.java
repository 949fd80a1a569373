/*
 * Exposes settings operations through a repository. Find, query and load pass straight through,
 * and edits are checked with Bean Validation before being written. Deletes go by key, and the
 * index mapping is read through the index admin. The bean is active only under the
 * settings-aspect, all-aspects or default profiles.
 */
package inc.yukawa.chain.modules.main.setting;

import inc.yukawa.chain.base.core.domain.result.EditResult;
import inc.yukawa.chain.base.core.domain.result.QueryResult;
import inc.yukawa.chain.base.mono.repos.MonoRepository;
import inc.yukawa.chain.base.service.ReposServiceBase;
import inc.yukawa.chain.modules.main.core.aspect.SettingsAspect;
import inc.yukawa.chain.modules.main.core.domain.setting.Setting;
import inc.yukawa.chain.modules.main.core.domain.setting.SettingFilter;

import java.util.Map;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

@Profile({"settings-aspect", "all-aspects", "default"})
public class SettingsService extends ReposServiceBase<String, Setting, SettingFilter> implements SettingsAspect {

    private static final Logger log = LoggerFactory.getLogger(SettingsService.class);

    protected final SettingIndexAdmin indexAdmin;
    protected final Validator validator;
    public SettingsService(MonoRepository<String, Setting, SettingFilter> repository,
                           SettingIndexAdmin indexAdmin,
                           Validator validator) {
        super(repository);
        this.indexAdmin = indexAdmin;
        this.validator = validator;
    }

    public Flux<Setting> findSettings(SettingFilter filter) {
        return repository.find(filter);
    }

    public Mono<QueryResult<Setting>> querySettings(SettingFilter filter) {
        return repository.query(filter);
    }

    public Mono<Setting> loadSetting(String key) {
        return repository.load(key);
    }

    public Mono<EditResult> editSetting(Setting setting) {

        EditResult editResult = new EditResult("editSetting", Setting.class);

        // An invalid setting is never passed to the repository; the caller instead gets a result
        // holding every violation, with no key set.
        Set<ConstraintViolation<Setting>> violations = validator.validate(setting);
        if (!violations.isEmpty()) {
            log.debug("Edit setting invalid violations = {}", violations);
            editResult.addViolations(violations);
            return Mono.just(editResult);
        }

        editResult.setKey(setting.getId());
        // A valid setting is written under its own id.
        return repository.edit(setting.getId(), setting);
    }

    public Mono<EditResult> deleteSetting(String key) {
        log.debug("========================");
        log.debug("deleteSetting: {}", key);
        // Removal goes by key alone; no validation or existence check happens here.
        return repository.removeKey(key);
    }

    public Mono<Map<String, ?>> loadMapping() {
        // This delegates to the index admin, so the mapping is that of the index it was
        // constructed with.
        return indexAdmin.loadMapping();
    }

}
