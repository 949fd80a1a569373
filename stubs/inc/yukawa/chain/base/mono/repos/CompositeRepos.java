package inc.yukawa.chain.base.mono.repos;

import inc.yukawa.chain.base.core.domain.info.HostStoreInfo;
import inc.yukawa.chain.base.core.domain.result.EditResult;
import inc.yukawa.chain.base.core.domain.result.QueryResult;
import inc.yukawa.chain.base.mono.dao.MonoLoadDao;
import inc.yukawa.chain.base.mono.dao.MonoReadDao;
import inc.yukawa.chain.base.mono.dao.MonoWriteDao;

import lombok.AllArgsConstructor;
import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/** Stand-in for the framework's CompositeRepos: hands each operation on to the DAO in charge of it. */
@AllArgsConstructor
public class CompositeRepos<K, V, F> implements MonoRepository<K, V, F> {

    private final MonoLoadDao<K, V> loadDao;
    private final MonoReadDao<K, V, F> readDao;
    private final MonoWriteDao<K, V> writeDao;

    public CompositeRepos(MonoReadDao<K, V, F> readDao, MonoWriteDao<K, V> writeDao) {
        this(readDao, readDao, writeDao);
    }

    public Mono<V> load(K key) {
        return loadDao.load(key);
    }

    public Flux<V> find(F filter) {
        return readDao.find(filter);
    }

    public Mono<QueryResult<V>> query(F filter) {
        return find(filter).collectList().map(items -> new QueryResult<>(items, items.size()));
    }

    public Mono<EditResult> edit(K key, V value) {
        return writeDao.edit(key, value);
    }

    public Mono<EditResult> removeKey(K key) {
        return writeDao.removeKey(key);
    }

    public Flux<HostStoreInfo> meta() {
        return Flux.empty();
    }
}
