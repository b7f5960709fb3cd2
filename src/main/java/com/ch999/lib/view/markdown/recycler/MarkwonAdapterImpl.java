package com.ch999.lib.view.markdown.recycler;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.e;
import io.noties.markwon.j_2;
import io.noties.markwon.recycler.MarkwonAdapter;

import java.util.Collections;
import java.util.List;

import org.commonmark.node.v_2;

/**
 * Adapter that shows each collected markdown node ({@link v_2}) as its own item.
 * The list of nodes is replaced each time {@link #C(e, List)} (or any of its overloads)
 * is invoked.
 **/
@SuppressWarnings("WeakerAccess")
public class MarkwonAdapterImpl extends MarkwonAdapter implements Taggable {

    private final SparseArray<b_2<v_2, Holder>> factories;
    private final b_2<v_2, Holder> fallbackFactory;
    private final j_2 nodeCollector;

    private List<v_2> nodes;
    private LayoutInflater inflater;
    private e renderContext;
    private Object tag;

    MarkwonAdapterImpl(
            @NonNull SparseArray<b_2<v_2, Holder>> factories,
            @NonNull b_2<v_2, Holder> fallbackFactory,
            @NonNull j_2 nodeCollector) {
        this.factories = factories;
        this.fallbackFactory = fallbackFactory;
        this.nodeCollector = nodeCollector;
        // Ids come from each factory's h, through getItemId.
        setHasStableIds(true);
    }

    @NonNull
    private b_2<v_2, Holder> factoryFor(int type) {
        // Type 0 always means the fallback factory. Any other type came from A, so it is a
        // registered key.
        return type == 0
                ? fallbackFactory
                : factories.get(type);
    }

    /**
     * Parses the given markdown string and shows its nodes. Node collecting will be done
     * via {@link j_2}, rendering values will be obtained via
     * {@link e}.
     *
     * @param renderContext render-context used to parse and bind the nodes
     * @param markdown      markdown text
     */
    @Override
    public void B(@NonNull e renderContext, @NonNull String markdown) {
        D(renderContext, renderContext.h(markdown));
    }

    /**
     * Similar to {@link #B(e, String)} but will accept
     * a pre-parsed {@link v_2}.
     *
     * @param renderContext render-context used to bind the nodes
     * @param node          parsed node
     */
    @Override
    public void D(@NonNull e renderContext, @NonNull v_2 node) {
        C(renderContext, nodeCollector.b(node));
    }

    /**
     * Following overload is used in case if pre-built list of {@link v_2} elements
     * was created and is ready to be consumed.
     *
     * @param renderContext render-context used to bind the nodes
     * @param nodes         nodes to pass to adapter
     */
    @Override
    public void C(@NonNull e renderContext, @NonNull List<v_2> nodes) {

        // Every factory, the fallback included, gets d() before the new context and nodes are
        // stored.
        fallbackFactory.d();

        for (int i = 0, length = factories.size(); i < length; i++) {
            factories.valueAt(i).d();
        }

        // The list is kept as given, not copied, and no change is notified here.
        this.renderContext = renderContext;
        this.nodes = nodes;
    }

    @Override
    public int A(@NonNull Class<? extends v_2> node) {
        // The view type is the Class hashCode, the same key Builder.a registers. Unregistered
        // classes get 0.
        final int type = node.hashCode();
        return factories.indexOfKey(type) > -1
                ? type
                : 0;
    }

    @NonNull
    public List<v_2> getNodes() {
        // This is a read-only view, and it is empty before the first C.
        return nodes != null
                ? Collections.unmodifiableList(nodes)
                : Collections.<v_2>emptyList();
    }

    /**
     * Returns the live list itself, or null before the first C.
     */
    public List<v_2> getRawNodes() {
        return nodes;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final v_2 node = nodes.get(position);
        factoryFor(A(node.getClass()))
                .c(renderContext, holder, node);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Created once from the first parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        b_2<v_2, Holder> factory = factoryFor(viewType);

        // The tag is handed over at each creation, so a later setTag reaches only holders made
        // after it.
        if (factory instanceof Taggable) {
            ((Taggable) factory).setTag(getTag());
        }

        return factory.e(inflater, parent);
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        // Routed by the holder's stored view type, the one it was created with.
        factoryFor(holder.getItemViewType())
                .i(holder);
    }

    @Override
    public int getItemCount() {
        // This is zero until C runs, so bind, id and type lookups never see a null list.
        return nodes != null ? nodes.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        final v_2 node = nodes.get(position);
        return factoryFor(A(node.getClass()))
                .h(node);
    }

    @Override
    public int getItemViewType(int position) {
        return A(nodes.get(position).getClass());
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

    public static class Builder implements a_2 {

        private final SparseArray<b_2<v_2, Holder>> factories = new SparseArray<>(3);
        private final b_2<v_2, Holder> fallbackFactory;
        private j_2 markwon;

        public Builder(@NonNull b_2<v_2, Holder> fallbackFactory) {
            this.fallbackFactory = fallbackFactory;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <N extends v_2> a_2 a(
                @NonNull Class<N> nodeType,
                @NonNull b_2<? super N, ? extends Holder> factory
        ) {
            // Keyed by class hashCode. Registering the same class again replaces its factory.
            this.factories.append(nodeType.hashCode(), (b_2) factory);
            return this;
        }

        @NonNull
        @Override
        public a_2 b(@NonNull j_2 markwon) {
            this.markwon = markwon;
            return this;
        }

        @NonNull
        @Override
        public MarkwonAdapter build() {
            // Falls back to j_2.a() when b was never called.
            if (this.markwon == null) {
                this.markwon = j_2.a();
            }
            // The builder's map is passed on, not copied, so later calls to a change this adapter
            // too.
            return new MarkwonAdapterImpl(
                    this.factories,
                    this.fallbackFactory,
                    this.markwon
            );
        }
    }
}
