package inc.yukawa.chain.base.elastic.dao;

import java.util.Map;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.indices.GetMappingsRequest;

import lombok.AllArgsConstructor;
import reactor.core.publisher.Mono;

/** Stand-in for the framework's ElasticIndexAdmin: administers one index. */
@AllArgsConstructor
public class ElasticIndexAdmin {

    protected final String indexName;
    protected final RestHighLevelClient restClient;

    public Mono<Map<String, ?>> loadMapping() {
        return Mono.fromCallable(() -> restClient.indices()
                .getMapping(new GetMappingsRequest().indices(indexName), RequestOptions.DEFAULT)
                .mappings().get(indexName).sourceAsMap());
    }
}
