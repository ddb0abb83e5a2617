package lorvivia.implement;

/**
 * Base of hub requests.
 */
class BaseRequest {
}
