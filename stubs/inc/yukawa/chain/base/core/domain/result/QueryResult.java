package inc.yukawa.chain.base.core.domain.result;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/** Stand-in for the framework's QueryResult: the items found and their count. */
@Data
@AllArgsConstructor
public class QueryResult<T> {

    private List<T> items;
    private long total;
}
