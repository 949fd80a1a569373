/*
 * Combines a read DAO, a write DAO and optionally a load DAO into one settings repository, with
 * all behaviour inherited from the composite base.
 */
package inc.yukawa.chain.modules.main.setting;

import inc.yukawa.chain.base.core.domain.info.HostStoreInfo;
import inc.yukawa.chain.base.mono.dao.MonoLoadDao;
import inc.yukawa.chain.base.mono.dao.MonoReadDao;
import inc.yukawa.chain.base.mono.dao.MonoWriteDao;
import inc.yukawa.chain.base.mono.repos.CompositeRepos;
import inc.yukawa.chain.modules.main.core.domain.setting.Setting;
import inc.yukawa.chain.modules.main.core.domain.setting.SettingFilter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

import reactor.core.publisher.Flux;

public class SettingRepository extends CompositeRepos<String, Setting, SettingFilter> {

    /**
     * Both constructors are non-required autowired candidates, so Spring uses the one with the
     * most dependencies it can satisfy. This one is chosen when no bean named main.SettingLoadDao
     * exists.
     */
    @Autowired(required = false)
    public SettingRepository(@Qualifier("main.SettingReadDao") MonoReadDao<String, Setting, SettingFilter> readDao,
                             MonoWriteDao<String, Setting> writeDao) {
        super(readDao, writeDao);
    }

    @Autowired(required = false)
    public SettingRepository(@Qualifier("main.SettingLoadDao") MonoLoadDao<String, Setting> loadDao,
                             @Qualifier("main.SettingReadDao") MonoReadDao<String, Setting, SettingFilter> readDao,
                             MonoWriteDao<String, Setting> writeDao) {
        super(loadDao, readDao, writeDao);
    }

    @Override
    public Flux<HostStoreInfo> meta() {
        // Returns the composite base's metadata unchanged.
        return super.meta();
    }
}
