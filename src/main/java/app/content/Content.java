package app.content;

/**
 * Content a ContentHolder may hold.
 */
public class Content {
}
