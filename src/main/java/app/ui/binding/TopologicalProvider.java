/*
 * Serves two roles through one set of four Object fields. After the no-argument constructor, the
 * fields hold a pool, a map from each node to its dependency list, a list and a set, and visitNode
 * uses the map to emit nodes in dependency order. After the four-argument constructor, the fields
 * hold Providers, and get builds a WorkInitializer from them. A fifth constructor stores views, so
 * which methods work depends on the constructor that was used.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class TopologicalProvider implements Factory {
    public final Object emptyText;
    public final Object footer;
    public final Object root2;
    public final Object left;

    public TopologicalProvider(Object emptyText, Object footer, Object root2, Object left) {
        this.emptyText = emptyText;
        this.footer = footer;
        this.root2 = root2;
        this.left = left;
    }

    // Depth-first visit: a node is added to the result only after all of its dependencies.
    public void visitNode(Object node, ArrayList result, HashSet visiting) {
        // Nodes already emitted are skipped, so a shared dependency appears once in result.
        if (result.contains(node)) {
            return;
        }
        // Meeting a node that is still on the current path means a cycle. For example, if A
        // depends on B and B on A, visiting A marks it, B marks itself, then A is found in
        // visiting.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // Needs footer to be the SimpleArrayMap. A node with no entry has no dependencies and is
        // added straight away.
        ArrayList edges = (ArrayList) ((SimpleArrayMap) footer).getOrDefault(node, null);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visitNode(edges.get(i), result, visiting);
            }
        }
        // Removing the node before adding it keeps visiting limited to the current path. A node
        // reached again through a different branch is then treated as done, not as a cycle.
        visiting.remove(node);
        result.add(node);
    }

    /**
     * Valid only after the four-argument constructor; the fields must each hold a Provider.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((Provider) emptyText).get();
        EventStore clientProvider = (EventStore) ((Provider) footer).get();
        WorkScheduler repositoryProvider = (WorkScheduler) ((Provider) root2).get();
        SynchronizationGuard configProvider = (SynchronizationGuard) ((Provider) left).get();
        return WorkInitializer_Factory.newInstance(executor, clientProvider, repositoryProvider, configProvider);
    }

    public TopologicalProvider() {
        emptyText = new Pools.SimplePool(10);
        footer = new SimpleArrayMap<>();
        root2 = new ArrayList<>();
        left = new HashSet<>();
    }

    public TopologicalProvider(
            RelativeLayout rootLayout,
            AppCompatButton emptyText,
            AppCompatButton footer,
            LinearLayout root2,
            TextView left
    ) {
        this.emptyText = emptyText;
        this.footer = footer;
        this.root2 = root2;
        this.left = left;
    }

}
