package com.ch999.lib.view.markdown.recycler;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonReducer;
import io.noties.markwon.recycler.MarkwonAdapter;

import java.util.Collections;
import java.util.List;

import org.commonmark.node.Node;

/**
 * Adapter that shows each collected markdown node ({@link Node}) as its own item.
 * The list of nodes is replaced each time {@link #setParsedMarkdown(Markwon, List)} (or any of its overloads)
 * is invoked.
 **/
@SuppressWarnings("WeakerAccess")
public class MarkwonAdapterImpl extends MarkwonAdapter implements Taggable {

    private final SparseArray<Entry<Node, Holder>> factories;
    private final Entry<Node, Holder> fallbackFactory;
    private final MarkwonReducer nodeCollector;

    private List<Node> nodes;
    private LayoutInflater inflater;
    private Markwon renderContext;
    private Object tag;

    MarkwonAdapterImpl(
            @NonNull SparseArray<Entry<Node, Holder>> factories,
            @NonNull Entry<Node, Holder> fallbackFactory,
            @NonNull MarkwonReducer nodeCollector) {
        this.factories = factories;
        this.fallbackFactory = fallbackFactory;
        this.nodeCollector = nodeCollector;
        // Ids come from each factory's id, through getItemId.
        setHasStableIds(true);
    }

    @NonNull
    private Entry<Node, Holder> factoryFor(int type) {
        // Type 0 always means the fallback factory. Any other type came from getNodeViewType, so it is a
        // registered key.
        return type == 0
                ? fallbackFactory
                : factories.get(type);
    }

    /**
     * Parses the given markdown string and shows its nodes. Node collecting will be done
     * via {@link MarkwonReducer}, rendering values will be obtained via
     * {@link Markwon}.
     *
     * @param renderContext render-context used to parse and bind the nodes
     * @param markdown      markdown text
     */
    @Override
    public void setMarkdown(@NonNull Markwon renderContext, @NonNull String markdown) {
        setParsedMarkdown(renderContext, renderContext.parse(markdown));
    }

    /**
     * Similar to {@link #setMarkdown(Markwon, String)} but will accept
     * a pre-parsed {@link Node}.
     *
     * @param renderContext render-context used to bind the nodes
     * @param node          parsed node
     */
    @Override
    public void setParsedMarkdown(@NonNull Markwon renderContext, @NonNull Node node) {
        setParsedMarkdown(renderContext, nodeCollector.reduce(node));
    }

    /**
     * Following overload is used in case if pre-built list of {@link Node} elements
     * was created and is ready to be consumed.
     *
     * @param renderContext render-context used to bind the nodes
     * @param nodes         nodes to pass to adapter
     */
    @Override
    public void setParsedMarkdown(@NonNull Markwon renderContext, @NonNull List<Node> nodes) {

        // Every factory, the fallback included, gets d() before the new context and nodes are
        // stored.
        fallbackFactory.clear();

        for (int i = 0, length = factories.size(); i < length; i++) {
            factories.valueAt(i).clear();
        }

        // The list is kept as given, not copied, and no change is notified here.
        this.renderContext = renderContext;
        this.nodes = nodes;
    }

    @Override
    public int getNodeViewType(@NonNull Class<? extends Node> node) {
        // The view type is the Class hashCode, the same key Builder.include registers. Unregistered
        // classes get 0.
        final int type = node.hashCode();
        return factories.indexOfKey(type) > -1
                ? type
                : 0;
    }

    @NonNull
    public List<Node> getNodes() {
        // This is a read-only view, and it is empty before the first setParsedMarkdown.
        return nodes != null
                ? Collections.unmodifiableList(nodes)
                : Collections.<Node>emptyList();
    }

    /**
     * Returns the live list itself, or null before the first setParsedMarkdown.
     */
    public List<Node> getRawNodes() {
        return nodes;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final Node node = nodes.get(position);
        factoryFor(getNodeViewType(node.getClass()))
                .bindHolder(renderContext, holder, node);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Created once from the first parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        Entry<Node, Holder> factory = factoryFor(viewType);

        // The tag is handed over at each creation, so a later setTag reaches only holders made
        // after it.
        if (factory instanceof Taggable) {
            ((Taggable) factory).setTag(getTag());
        }

        return factory.createHolder(inflater, parent);
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        // Routed by the holder's stored view type, the one it was created with.
        factoryFor(holder.getItemViewType())
                .onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // This is zero until setParsedMarkdown runs, so bind, id and type lookups never see a null list.
        return nodes != null ? nodes.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        final Node node = nodes.get(position);
        return factoryFor(getNodeViewType(node.getClass()))
                .id(node);
    }

    @Override
    public int getItemViewType(int position) {
        return getNodeViewType(nodes.get(position).getClass());
    }

    @Nullable
    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    public static class Builder implements MarkwonAdapter.Builder {

        private final SparseArray<Entry<Node, Holder>> factories = new SparseArray<>(3);
        private final Entry<Node, Holder> fallbackFactory;
        private MarkwonReducer markwon;

        public Builder(@NonNull Entry<Node, Holder> fallbackFactory) {
            this.fallbackFactory = fallbackFactory;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <N extends Node> MarkwonAdapter.Builder include(
                @NonNull Class<N> nodeType,
                @NonNull Entry<? super N, ? extends Holder> factory
        ) {
            // Keyed by class hashCode. Registering the same class again replaces its factory.
            this.factories.append(nodeType.hashCode(), (Entry) factory);
            return this;
        }

        @NonNull
        @Override
        public MarkwonAdapter.Builder reducer(@NonNull MarkwonReducer markwon) {
            this.markwon = markwon;
            return this;
        }

        @NonNull
        @Override
        public MarkwonAdapter build() {
            // Falls back to MarkwonReducer.directChildren() when reducer was never called.
            if (this.markwon == null) {
                this.markwon = MarkwonReducer.directChildren();
            }
            // The builder's map is passed on, not copied, so later calls to include change this adapter
            // too.
            return new MarkwonAdapterImpl(
                    this.factories,
                    this.fallbackFactory,
                    this.markwon
            );
        }
    }
}
