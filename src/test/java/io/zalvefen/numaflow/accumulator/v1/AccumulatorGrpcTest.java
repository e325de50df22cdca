/*
 * Serves an accumulator service in process and drives its bidirectional accumulateFn call and its
 * unary isReady call through generated stubs. For each call the service keeps a running
 * concatenation of the values it has received and answers every request at once with that running
 * value under the request's keys. Each request is also stored in the test's received list, so a
 * test can check both what was answered and what arrived.
 */
package io.zalvefen.numaflow.accumulator.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import com.google.protobuf.Timestamp;
import io.grpc.stub.StreamObserver;
import io.zalvefen.numaflow.InProcessServerRule;
import io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorRequest;
import io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorResponse;
import io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Rule;
import org.junit.Test;

public class AccumulatorGrpcTest {
  @Rule public final InProcessServerRule grpc = new InProcessServerRule();

  /**
   * The server's handler appends to this list and the test thread reads it, so a thread-safe list
   * is used.
   */
  private final List<AccumulatorRequest> received = new CopyOnWriteArrayList<>();

  /** Emits, for each datum, the values accumulated so far under its keys. */
  private final AccumulatorGrpc.AccumulatorImplBase accumulator = new AccumulatorGrpc.AccumulatorImplBase() {
    @Override
    public StreamObserver<AccumulatorRequest> accumulateFn(StreamObserver<AccumulatorResponse> responses) {
      // A one-element array lets the lambda below replace the running value, and a new array per
      // call keeps calls from sharing a sum.
      ByteString[] sum = {ByteString.EMPTY};
      return InProcessServerRule.observer(request -> {
        received.add(request);
        // ByteString is immutable, so concat returns a new value and the result must be stored
        // back.
        sum[0] = sum[0].concat(request.getValue());
        // Each request is answered right away, so the number of responses equals the number of
        // requests.
        responses.onNext(AccumulatorResponse.newBuilder().addAllKeys(request.getKeysList()).setValue(sum[0]).build());
      }, responses::onCompleted);
    }

    @Override
    public void isReady(Empty request, StreamObserver<ReadyResponse> responses) {
      responses.onNext(ReadyResponse.newBuilder().setReady(true).build());
      responses.onCompleted();
    }
  };

  private static AccumulatorRequest datum(String value, long watermark) {
    // The event time is set one second before the watermark, so datum("a", 10) has event time 9
    // and watermark 10.
    return AccumulatorRequest.newBuilder().addKeys("k").setValue(ByteString.copyFromUtf8(value))
        .setEventTime(Timestamp.newBuilder().setSeconds(watermark - 1))
        .setWatermark(Timestamp.newBuilder().setSeconds(watermark)).build();
  }

  @Test
  public void accumulateFnAnswersEachDatumWithTheRunningResult() throws Exception {
    InProcessServerRule.Recorder<AccumulatorResponse> responses = new InProcessServerRule.Recorder<>();
    StreamObserver<AccumulatorRequest> requests = AccumulatorGrpc.newStub(grpc.serve(accumulator)).accumulateFn(responses);
    requests.onNext(datum("a", 10));
    requests.onNext(datum("b", 20));
    requests.onCompleted();

    // Waits up to five seconds for the server to complete the stream, which it does only after the
    // client's onCompleted.
    List<AccumulatorResponse> out = responses.get();
    assertEquals(2, out.size());
    assertEquals("a", out.get(0).getValue().toStringUtf8());
    // The second response holds both values in arrival order: "a" and then "b", giving "ab".
    assertEquals("ab", out.get(1).getValue().toStringUtf8());
    assertEquals(List.of("k"), out.get(1).getKeysList());
    // Protobuf messages compare by their field values, so requests rebuilt with the same arguments
    // equal the ones that were sent.
    assertEquals(List.of(datum("a", 10), datum("b", 20)), received);
  }

  @Test
  public void isReady() throws Exception {
    // The blocking V2 stub returns the unary response directly.
    assertTrue(AccumulatorGrpc.newBlockingV2Stub(grpc.serve(accumulator)).isReady(Empty.getDefaultInstance()).getReady());
  }
}
