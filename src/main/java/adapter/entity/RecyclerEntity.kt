package adapter.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Marker interface that declares no members of its own beyond those of MultiItemEntity.
 */
interface RecyclerEntity : MultiItemEntity
