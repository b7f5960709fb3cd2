package adapter.entity

import com.chad.library.adapter.base.entity.b

/**
 * Marker interface that declares no members of its own beyond those of b.
 */
interface RecyclerEntity : b
