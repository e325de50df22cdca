/*
 * Serves one implementation of a service with four data calls (unary mapFn and mapTFn,
 * server-streaming mapStreamFn and bidirectional reduceFn) plus isReady, and calls each through a
 * different kind of generated stub. The three map calls build their answers with upperCased, which
 * copies the keys and upper-cases the value. reduceFn only concatenates values until the client
 * half-closes and then sends one list. Every datum carries event time 10 s and watermark 20 s, so
 * mapTFn's replacement of the event time can be seen by the client.
 */
package io.zalvefen.numaflow.function.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import com.google.protobuf.Timestamp;
import io.grpc.stub.StreamObserver;
import io.zalvefen.numaflow.InProcessServerRule;
import io.zalvefen.numaflow.function.v1.Udfunction.DatumRequest;
import io.zalvefen.numaflow.function.v1.Udfunction.DatumResponse;
import io.zalvefen.numaflow.function.v1.Udfunction.DatumResponseList;
import io.zalvefen.numaflow.function.v1.Udfunction.ReadyResponse;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;

public class UserDefinedFunctionGrpcTest {
  @Rule public final InProcessServerRule grpc = new InProcessServerRule();

  /**
   * Returns a builder instead of a message so that callers can still set fields, as mapTFn does
   * with the event time. The value is decoded as UTF-8 and upper-cased with the default locale:
   * "abc" becomes "ABC".
   */
  private static DatumResponse.Builder upperCased(DatumRequest request) {
    return DatumResponse.newBuilder().addAllKeys(request.getKeysList())
        .setValue(ByteString.copyFromUtf8(request.getValue().toStringUtf8().toUpperCase()));
  }

  /**
   * Map functions upper-case the value: MapFn answers it once, MapStreamFn twice, MapTFn with the
   * watermark as the new event time. ReduceFn joins the values of all datums once the client half-closes.
   */
  private final UserDefinedFunctionGrpc.UserDefinedFunctionImplBase function = new UserDefinedFunctionGrpc.UserDefinedFunctionImplBase() {
    @Override
    public void mapFn(DatumRequest request, StreamObserver<DatumResponseList> responses) {
      // The unary answer is a list holding a single element.
      responses.onNext(DatumResponseList.newBuilder().addElements(upperCased(request)).build());
      responses.onCompleted();
    }

    @Override
    public void mapStreamFn(DatumRequest request, StreamObserver<DatumResponse> responses) {
      // The same response is sent twice, so one request yields two stream elements.
      responses.onNext(upperCased(request).build());
      responses.onNext(upperCased(request).build());
      responses.onCompleted();
    }

    @Override
    public void mapTFn(DatumRequest request, StreamObserver<DatumResponseList> responses) {
      // The event time is replaced by the request's watermark: a datum with 10 and 20 is answered
      // with event time 20.
      responses.onNext(DatumResponseList.newBuilder().addElements(upperCased(request).setEventTime(request.getWatermark())).build());
      responses.onCompleted();
    }

    @Override
    public StreamObserver<DatumRequest> reduceFn(StreamObserver<DatumResponseList> responses) {
      // Per-call state; the one-element array lets the request lambda reassign the joined value.
      ByteString[] joined = {ByteString.EMPTY};
      // Requests only extend the joined value, and nothing is sent until the client half-closes.
      return InProcessServerRule.observer(request -> joined[0] = joined[0].concat(request.getValue()), () -> {
        // The single element carries only the joined value and no keys: "a" and then "b" give
        // "ab".
        responses.onNext(DatumResponseList.newBuilder().addElements(DatumResponse.newBuilder().setValue(joined[0])).build());
        responses.onCompleted();
      });
    }

    @Override
    public void isReady(Empty request, StreamObserver<ReadyResponse> responses) {
      responses.onNext(ReadyResponse.newBuilder().setReady(true).build());
      responses.onCompleted();
    }
  };

  private static DatumRequest datum(String value) {
    // Every datum has the key "k", event time 10 s and watermark 20 s.
    return DatumRequest.newBuilder().addKeys("k").setValue(ByteString.copyFromUtf8(value))
        .setEventTime(Timestamp.newBuilder().setSeconds(10)).setWatermark(Timestamp.newBuilder().setSeconds(20)).build();
  }

  @Test
  public void mapFn() throws Exception {
    // The blocking stub returns the unary answer directly.
    DatumResponseList list = UserDefinedFunctionGrpc.newBlockingStub(grpc.serve(function)).mapFn(datum("abc"));
    assertEquals(1, list.getElementsCount());
    assertEquals("ABC", list.getElements(0).getValue().toStringUtf8());
    assertEquals(List.of("k"), list.getElements(0).getKeysList());
  }

  @Test
  public void mapStreamFnStreamsEachResponse() throws Exception {
    InProcessServerRule.Recorder<DatumResponse> responses = new InProcessServerRule.Recorder<>();
    // The async stub delivers both streamed elements to the Recorder, whose get() waits for the
    // completion.
    UserDefinedFunctionGrpc.newStub(grpc.serve(function)).mapStreamFn(datum("ab"), responses);
    List<String> values = new ArrayList<>();
    responses.get().forEach(response -> values.add(response.getValue().toStringUtf8()));
    assertEquals(List.of("AB", "AB"), values);
  }

  @Test
  public void mapTFnAnswersTheEventTimeTheImplementationSet() throws Exception {
    // get() on the future waits for the unary answer.
    DatumResponseList list = UserDefinedFunctionGrpc.newFutureStub(grpc.serve(function)).mapTFn(datum("x")).get();
    // 20 is the watermark rather than the event time of 10, which shows that mapTFn's override
    // reached the client.
    assertEquals(20, list.getElements(0).getEventTime().getSeconds());
    assertEquals("X", list.getElements(0).getValue().toStringUtf8());
  }

  @Test
  public void reduceFnAnswersOnceTheClientHalfCloses() throws Exception {
    InProcessServerRule.Recorder<DatumResponseList> responses = new InProcessServerRule.Recorder<>();
    StreamObserver<DatumRequest> requests = UserDefinedFunctionGrpc.newStub(grpc.serve(function)).reduceFn(responses);
    requests.onNext(datum("a"));
    requests.onNext(datum("b"));
    requests.onCompleted();

    List<DatumResponseList> lists = responses.get();
    // Two requests produce exactly one list, because reduceFn answers only in its half-close
    // callback.
    assertEquals(1, lists.size());
    assertEquals("ab", lists.get(0).getElements(0).getValue().toStringUtf8());
  }

  @Test
  public void isReady() throws Exception {
    assertTrue(UserDefinedFunctionGrpc.newBlockingStub(grpc.serve(function)).isReady(Empty.getDefaultInstance()).getReady());
  }
}
