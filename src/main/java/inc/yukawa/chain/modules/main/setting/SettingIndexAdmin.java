/*
 * Binds the inherited Elasticsearch index administration to one index name and client; the
 * settings service uses it to read that index's mapping.
 */
package inc.yukawa.chain.modules.main.setting;

import inc.yukawa.chain.base.elastic.dao.ElasticIndexAdmin;

import org.elasticsearch.client.RestHighLevelClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class SettingIndexAdmin extends ElasticIndexAdmin {

    private static final Logger log = LoggerFactory.getLogger(SettingIndexAdmin.class);

    public SettingIndexAdmin(String indexName,  @Autowired RestHighLevelClient restClient) {
        super(indexName, restClient);
    }

}
