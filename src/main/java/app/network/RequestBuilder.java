/*
 * Chainable builder contract: addParam returns a builder, so parameter calls can be chained.
 */
package app.network;

public interface RequestBuilder {

    RequestBuilder addParam(String key, String value);

}
