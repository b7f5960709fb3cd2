package app.bson;

import org.bson.BsonDocument;
import org.bson.codecs.configuration.CodecRegistry;

/**
 * @description：转Bson文档接口
 */
public interface BsonConverter {
    <TDocument> BsonDocument toBsonDocument(Class<TDocument> documentClass, CodecRegistry codecRegistry);
}
