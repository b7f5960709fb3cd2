package com.ch999.lib.statistics.albedor.model.data

/**
 * The page tracking setting that a page's paths are uploaded for.
 */
interface IAlbeDorConfig
