package inc.yukawa.chain.base.elastic.dao;

import static org.elasticsearch.action.support.WriteRequest.RefreshPolicy.WAIT_UNTIL;
import static org.elasticsearch.client.RequestOptions.DEFAULT;

import com.fasterxml.jackson.databind.ObjectMapper;

import inc.yukawa.chain.base.core.domain.filter.EntityFilter;
import inc.yukawa.chain.base.core.domain.result.EditResult;
import inc.yukawa.chain.base.mono.dao.MonoReadDao;
import inc.yukawa.chain.base.mono.dao.MonoWriteDao;

import java.util.Map;
import java.util.Objects;

import org.elasticsearch.action.DocWriteResponse;
import org.elasticsearch.action.delete.DeleteRequest;
import org.elasticsearch.action.get.GetRequest;
import org.elasticsearch.action.index.IndexRequest;
import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.builder.SearchSourceBuilder;

import lombok.AllArgsConstructor;
import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/** Stand-in for the framework's ElasticReadDao: reads one index, and also writes it. */
@AllArgsConstructor
public abstract class ElasticReadDao<K, V, F extends EntityFilter> implements MonoReadDao<K, V, F>, MonoWriteDao<K, V> {

    protected final String indexName;
    protected final RestHighLevelClient restClient;
    protected final ObjectMapper mapper;
    protected final Class<V> type;

    protected abstract QueryBuilder findQueryBuilder(F filter);

    protected abstract String mapOrderBy(String field);

    protected QueryBuilder searchKeywordBuilder(String keyword, String... fields) {
        return QueryBuilders.multiMatchQuery(keyword, fields);
    }

    public Mono<V> load(K key) {
        return Mono.fromCallable(() -> restClient.get(new GetRequest(indexName, key.toString()), DEFAULT))
                .filter(response -> response.isExists())
                .map(response -> mapper.convertValue(response.getSourceAsMap(), type));
    }

    public Flux<V> find(F filter) {
        SearchSourceBuilder source = new SearchSourceBuilder().query(findQueryBuilder(filter)).size(10000);
        filter.getOrderBy().stream().map(this::mapOrderBy).filter(Objects::nonNull).forEach(source::sort);
        return Mono.fromCallable(() -> restClient.search(new SearchRequest(indexName).source(source), DEFAULT))
                .flatMapIterable(response -> response.getHits())
                .map(hit -> mapper.convertValue(hit.getSourceAsMap(), type));
    }

    public Mono<EditResult> edit(K key, V value) {
        IndexRequest request = new IndexRequest(indexName).id(key.toString()).source(mapper.convertValue(value, Map.class));
        return Mono.fromCallable(() -> result("edit", key, restClient.index(request.setRefreshPolicy(WAIT_UNTIL), DEFAULT)));
    }

    public Mono<EditResult> removeKey(K key) {
        DeleteRequest request = new DeleteRequest(indexName, key.toString()).setRefreshPolicy(WAIT_UNTIL);
        return Mono.fromCallable(() -> result("removeKey", key, restClient.delete(request, DEFAULT)));
    }

    private EditResult result(String action, K key, DocWriteResponse response) {
        EditResult result = new EditResult(action, type);
        result.setKey(key.toString());
        result.setResult(response.getResult().getLowercase());
        return result;
    }
}
