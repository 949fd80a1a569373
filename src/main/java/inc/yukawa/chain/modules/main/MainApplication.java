/*
 * Boots the Spring Boot service and wires its settings stack. It imports the settings repository
 * and service, then declares the two Elasticsearch beans they build on: a read DAO and an index
 * admin. Both beans are given the same index name, "main-setting", so a rename has to change both.
 */
package inc.yukawa.chain.modules.main;

import com.fasterxml.jackson.databind.ObjectMapper;

import inc.yukawa.chain.modules.main.setting.SettingElasticReadDao;
import inc.yukawa.chain.modules.main.setting.SettingIndexAdmin;
import inc.yukawa.chain.modules.main.setting.SettingRepository;
import inc.yukawa.chain.modules.main.setting.SettingsService;

import org.elasticsearch.client.RestHighLevelClient;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

/**
 * Starts the service, with its settings in the "main-setting" index.
 */
@SpringBootApplication
@Import({SettingRepository.class, SettingsService.class})
public class MainApplication {

    public static void main(String[] args) {
        SpringApplication.run(MainApplication.class, args);
    }

    // The qualified bean name lets injection points select this DAO by name. The REST client and
    // the Jackson mapper come from the application context.
    @Bean("main.SettingReadDao")
    public SettingElasticReadDao settingReadDao(RestHighLevelClient restClient, ObjectMapper mapper) {
        return new SettingElasticReadDao("main-setting", restClient, mapper);
    }

    // This bean gets no mapper because it only needs the client for index-level calls.
    @Bean
    public SettingIndexAdmin settingIndexAdmin(RestHighLevelClient restClient) {
        return new SettingIndexAdmin("main-setting", restClient);
    }
}
