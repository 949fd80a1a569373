package inc.yukawa.chain.base.core.domain.filter;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/** Stand-in for the framework's EntityFilter: the field names to sort by. */
@Data
public class EntityFilter {

    private List<String> orderBy = new ArrayList<>();
}
