package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

import config.ConfigProvider;
import data.RepositoryProvider;
import data.UseCaseImpl;
import di.ProviderHolder;
import factory.ValueFactory;
import maps.ArrayMap;
import net.ClientProvider;
import pool.ObjectPool;
import util.Lazy;

/**
 * The four Object fields mean different things depending on the constructor: lazy dependencies for
 * get, graph state for visitNode, or views.
 */
public final class TopologicalProvider implements ValueFactory {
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
        if (result.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // footer must be the ArrayMap from the no-argument constructor; a node with no entry has
        // no dependencies.
        ArrayList edges = (ArrayList) ((ArrayMap) footer).getOrDefault(node, null);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visitNode(edges.get(i), result, visiting);
            }
        }
        // Removing the node before adding it lets another path reach it without a false cycle
        // report.
        visiting.remove(node);
        result.add(node);
    }

    /**
     * Valid only after the four-argument constructor; the fields must hold a Lazy, Lazy,
     * ProviderHolder and Lazy, in that order.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((Lazy) emptyText).get();
        ClientProvider clientProvider = (ClientProvider) ((Lazy) footer).get();
        RepositoryProvider repositoryProvider = (RepositoryProvider) ((ProviderHolder) root2).get();
        ConfigProvider configProvider = (ConfigProvider) ((Lazy) left).get();
        return new UseCaseImpl(executor, clientProvider, repositoryProvider, configProvider);
    }

    /**
     * Sets up graph state: footer maps each node to its list of dependencies.
     */
    public TopologicalProvider() {
        emptyText = new ObjectPool(10);
        footer = new ArrayMap<>();
        root2 = new ArrayList<>();
        left = new HashSet<>();
    }

    /**
     * rootLayout is accepted but not stored.
     */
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
