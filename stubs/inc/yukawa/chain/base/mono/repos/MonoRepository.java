package inc.yukawa.chain.base.mono.repos;

import inc.yukawa.chain.base.core.domain.result.QueryResult;
import inc.yukawa.chain.base.mono.dao.MonoReadDao;
import inc.yukawa.chain.base.mono.dao.MonoWriteDao;

import reactor.core.publisher.Mono;

/** Stand-in for the framework's MonoRepository: reads, queries and writes one kind of value. */
public interface MonoRepository<K, V, F> extends MonoReadDao<K, V, F>, MonoWriteDao<K, V> {

    Mono<QueryResult<V>> query(F filter);
}
